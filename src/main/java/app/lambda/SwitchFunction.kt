/*
 * Combines several one-argument lambdas in one class chosen by kind, with five untyped slots whose
 * meaning changes for each kind. Kinds 0 and 2 are disposable-effect bodies that return a
 * DisposeAction. One registers an activity-result launcher, and the other attaches a popup to the
 * window manager. Kind 1 draws a blinking text cursor over the content, kind 3 adds a navigation
 * entry to the back stack, and any other kind builds a z-indexed enter/exit transform for
 * navigation.
 */
package app.lambda

import activityresult.ActivityResultRegistry
import android.os.Bundle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import animatable.Animatable
import contracts.ResultContract
import drawing.DrawLines
import drawscope.ContentDrawScope
import androidx.compose.ui.geometry.Rect
import graphics.Brush
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import navcompose.ComposeNavigation
import navigation.NavEntry
import navigation.NavigationController
import popup.PopupLayout
import popup.PopupProperties
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import textfield.CursorDefaults
import textfield.TextFieldState
import textinput.OffsetMapping
import textinput.TextFieldValue
import transitionops.TransitionCombinators
import transitions.ContentTransform
import transitions.EnterTransition
import transitions.ExitTransition
import transitions.TransitionScope
import androidx.compose.ui.unit.LayoutDirection

class SwitchFunction(
    val target: Any?,
    val source: Any?,
    val tag: Any?,
    val callback: Any?,
    val extra: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The slots are filled in a different order from the parameters: onDismissRequest goes to
     * source, testTag to tag, properties to callback and layoutDirection to extra. This matches
     * the casts in the popup branch of createEffect.
     */
    constructor(
        popup: PopupLayout,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection
    ) : this(popup, onDismissRequest, testTag, properties, layoutDirection, 2)

    @Suppress("UNCHECKED_CAST")
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                val holder = target as LauncherHolder
                val registry = source as ActivityResultRegistry
                val key = tag as String
                val contract = callback as ResultContract<Any?, Any?>
                val currentOnResult = extra as State<*>
                // The State is passed, not its current value, so the result handler can change
                // without registering again.
                holder.launcher = registry.register(key, contract, DispatchingCallback(currentOnResult, 0))
                DisposeAction(holder, 0)
            }
            else -> {
                val popup = target as PopupLayout
                val windowParams = popup.windowParams
                // The popup view is added to the window manager before its parameters are updated.
                popup.windowManager.addView(popup, windowParams)
                popup.updateParameters(source as () -> Unit, callback as PopupProperties, tag as String, extra as LayoutDirection)
                DisposeAction(popup, 10)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?): Any? {
        return when (kind) {
            0 -> createEffect(entry as DisposableEffectScope)
            1 -> {
                val drawScope = entry as ContentDrawScope
                drawScope.drawContent()
                // The animated value is clamped to 0..1 and used as the cursor alpha. At exactly
                // 0, only the content is drawn, and a value of 1.3 draws at alpha 1.
                val alpha = ((target as Animatable<*, *>).currentValue() as Number).toFloat().coerceIn(0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val mapping = source as OffsetMapping
                    val selection = (tag as TextFieldValue).selection
                    // the selection start is packed into the high 32 bits
                    val cursorOffset = mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutProxy = (callback as TextFieldState).layoutResult()
                    val textLayout = layoutProxy?.value
                    // Without a layout result, the rectangle is all zeros, so a zero-length line
                    // is drawn at the left edge.
                    val cursorRect = if (textLayout != null) {
                        textLayout.cursorRect(cursorOffset)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val cursorWidth = drawScope.toPx(CursorDefaults.thickness)
                    val halfWidth = cursorWidth / 2
                    // The line is centred on cursorX. The half-width shift keeps its left edge at
                    // the rectangle's left, and the clamp keeps it inside the drawing area: a
                    // width of 100 px with a 2 px thickness caps x at 99.
                    var cursorX = cursorRect.left + halfWidth
                    val maxX = Size.widthOf(drawScope.size()) - halfWidth
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    val start = Offset.pack(cursorX, cursorRect.top)
                    val end = Offset.pack(cursorX, cursorRect.bottom)
                    DrawLines.drawLine(drawScope, extra as Brush, start, end, cursorWidth, alpha, 432)
                }
                Unit
            }
            2 -> createEffect(entry as DisposableEffectScope)
            3 -> {
                val backStackEntry = entry as NavEntry
                (target as Ref.BooleanRef).element = true
                val entries = source as List<NavEntry>
                // A found entry brings with it the entries from the counter up to and including
                // itself, and the counter moves past it, so successive calls pass consecutive
                // slices. For example, counter 0 and index 2 pass entries 0..2 and set the counter
                // to 3. An entry that isn't found passes nothing and leaves the counter unchanged.
                val index = entries.indexOf(backStackEntry)
                val restoredEntries: List<NavEntry>
                if (index != -1) {
                    val counter = tag as Ref.IntRef
                    val from = counter.element
                    val end = index + 1
                    restoredEntries = entries.subList(from, end)
                    counter.element = end
                } else {
                    restoredEntries = emptyList()
                }
                (callback as NavigationController).addEntryToBackStack(backStackEntry.destination, extra as Bundle?, backStackEntry, restoredEntries)
                Unit
            }
            else -> {
                val scope = entry as TransitionScope<*>
                val transform: ContentTransform
                // Only initial entries found in the State's list get a z-index. Every other
                // transition uses no enter or exit animation.
                if (((extra as State<*>).value as List<*>).contains(scope.initialState())) {
                    val zIndices = target as MutableMap<Any?, Float>
                    var zIndex = 0.0f
                    // The initial entry's stored z-index is reused, or recorded as 0 if it has
                    // none. Moving to a different entry lowers it by one on pop and raises it by
                    // one otherwise, so pushing from z 2 stores 3 for the target.
                    val stored = zIndices[(scope.initialState() as NavEntry).id]
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndices[(scope.initialState() as NavEntry).id] = 0.0f
                    }
                    if ((scope.targetState() as NavEntry).id != (scope.initialState() as NavEntry).id) {
                        if ((source as ComposeNavigation).isPop.value as Boolean) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    zIndices[(scope.targetState() as NavEntry).id] = zIndex
                    transform = ContentTransform(
                        (tag as (Any?) -> Any?).invoke(scope) as EnterTransition,
                        (callback as (Any?) -> Any?).invoke(scope) as ExitTransition,
                        zIndex,
                        8
                    )
                } else {
                    transform = TransitionCombinators.togetherWith(EnterTransition.none, ExitTransition.none)
                }
                transform
            }
        }
    }
}
