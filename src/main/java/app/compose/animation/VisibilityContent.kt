/*
 * Holds two three-argument composable bodies selected by kind. Kind 0 renders one child of an
 * animated content transition: it ties a disposable effect to the child's scope, records the
 * child's target size under its key and calls the user content with a remembered ContentScope.
 * Kind 1 builds a lazy layout: it remembers an item content factory, a SubcomposeLayoutState and a
 * measure policy, starts prefetch when a prefetch state exists, then emits a SubcomposeLayout. The
 * fields are untyped, so each kind relies on the slot layout set by its constructor.
 */
package app.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import f.BadgeOrRemoveEffect
import i2.SnapshotStateList
import j1.StateReader
import k1.LazyLayoutMeasurePolicy
import kotlin.jvm.internal.Lambda
import o1.LazyLayoutItemContentFactory
import o1.LazyLayoutPrefetchState
import o1.SlotReusePolicy

class VisibilityContent private constructor(
    @JvmField val kind: Int,
    @JvmField val flags: Int,
    @JvmField val owner: Any?,
    @JvmField val key: Any?,
    @JvmField val content: Any?,
    @JvmField val state: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 stores the spec list in content and the content lambda in state, so invoke reads them
     * under those names.
     */
    constructor(
        transitionScope: ContentTransitionScope,
        key: Any?,
        spec: SnapshotStateList,
        content: Function4<*, *, *, *, *>,
        changed: Int,
    ) : this(0, changed, transitionScope, key, spec, content)

    /**
     * Kind 1 stores the optional prefetch state in owner, the modifier in key, the measure policy
     * in content and the item provider in state.
     */
    constructor(
        prefetchState: LazyLayoutPrefetchState?,
        modifier: Modifier,
        measurePolicy: Function2<*, *, *>,
        changed: Int,
        itemProvider: MutableState<*>,
    ) : this(1, changed, prefetchState, modifier, measurePolicy, itemProvider)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips when the scope is unchanged and the composer may skip.
                val dirty = if ((changed and 0xe) == 0) changed or (if (!composer.changed(scope)) 2 else 4) else changed
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val transitionScope = owner as ContentTransitionScope
                DisposableEffect(scope, BadgeOrRemoveEffect(content as SnapshotStateList, key, transitionScope, 1), composer)
                // The size is written again on every recomposition, replacing the previous entry
                // for this key.
                transitionScope.targetSizes.put(key, (scope as VisibilityScopeImpl).targetSize)
                composer.startReplaceableGroup(-492369756)
                var contentScope = composer.rememberedValue()
                if (contentScope === Composer.Empty) {
                    contentScope = ContentScope(scope)
                    composer.updateRememberedValue(contentScope)
                }
                // Content receives (flags shr 9) and 0x380 as its flags; for example, flags
                // 0x40000 yields 0x200.
                composer.endReplaceableGroup()
                (state as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    contentScope as ContentScope, key, composer, (flags shr 9) and 0x380
                )
            }
            else -> {
                val holder = p1 as SaveableStateHolder
                val composer = p2 as Composer
                val itemProvider = state as State<*>
                composer.startReplaceableGroup(-492369756)
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    // The factory and the SubcomposeLayoutState below are remembered once with no
                    // keys, so a different holder or itemProvider passed later does not rebuild
                    // them.
                    factory = LazyLayoutItemContentFactory(holder, StateReader(itemProvider, 4))
                    composer.updateRememberedValue(factory)
                }
                composer.endReplaceableGroup()
                val itemContentFactory = factory as LazyLayoutItemContentFactory
                composer.startReplaceableGroup(-492369756)
                var layoutState = composer.rememberedValue()
                if (layoutState === Composer.Empty) {
                    layoutState = SubcomposeLayoutState(SlotReusePolicy(itemContentFactory))
                    composer.updateRememberedValue(layoutState)
                }
                composer.endReplaceableGroup()
                val subcomposeState = layoutState as SubcomposeLayoutState
                val prefetchState = owner as LazyLayoutPrefetchState?
                composer.startReplaceableGroup(-1523808190)
                // The enclosing group is opened and closed whether or not prefetchState is null,
                // so the composer sees the same group structure in both cases. Example: flags 0x80
                // give ((0x80 shr 6) and 0xe) = 2, sent as 0x242.
                if (prefetchState != null) {
                    jo.b_2.p(
                        prefetchState, itemContentFactory, subcomposeState, composer,
                        ((flags shr 6) and 0xe) or 0x40 or 0x200
                    )
                }
                composer.endReplaceableGroup()
                val modifier = key as Modifier
                val measurePolicy = content as Function2<*, *, *>
                composer.startReplaceableGroup(511388516)
                // Unlike the two slots above, the policy is rebuilt whenever either input differs
                // from the one seen in the previous composition.
                val invalid = composer.changed(itemContentFactory) or composer.changed(measurePolicy)
                var policy = composer.rememberedValue()
                if (invalid || policy === Composer.Empty) {
                    policy = LazyLayoutMeasurePolicy(3, itemContentFactory, measurePolicy)
                    composer.updateRememberedValue(policy)
                }
                composer.endReplaceableGroup()
                // Example: flags 0x35 keep 0x30 under the 0x70 mask and gain 8, giving 0x38.
                SubcomposeLayout(
                    subcomposeState, modifier, policy as Function2<*, *, *>, composer, (flags and 0x70) or 8, 0
                )
            }
        }
        return Unit
    }
}
