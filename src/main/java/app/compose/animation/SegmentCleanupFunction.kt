/*
 * Bundles unrelated one-argument callbacks that share a long value and two untyped references,
 * selected by kind. Kind 0 places a Placeable at an animated offset, and kind 1 picks a SpanStyle
 * for an Annotation. Kind 2 and every other kind test replay frames or segments: entries older
 * than the threshold have their files deleted and return true. The casts of state and holder
 * depend on which constructor built the object, so each kind needs its matching arguments.
 */
package app.compose.animation

import android.text.Annotation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.IntOffset
import indicator.IndicatorRegistry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ReplayFrame
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.ReplaySegment
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.SpanStyle

class SegmentCleanupFunction private constructor(
    @JvmField val kind: Int,
    @JvmField val timeThreshold: Long,
    @JvmField val state: Any?,
    @JvmField val holder: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The caller picks kind; for kind 2 holder must be a Ref.ObjectRef, and for the segment branch
     * a Ref.BooleanRef.
     */
    constructor(timeThreshold: Long, state: Any?, holder: Serializable?, kind: Int) :
        this(kind, timeThreshold, state, holder)

    constructor(stateHolder: StateHolder, placeable: Placeable, timeThreshold: Long) :
        this(0, timeThreshold, stateHolder, placeable)

    constructor(styles: Map<*, *>, timeThreshold: Long, selectedKey: MutableState<*>) :
        this(1, timeThreshold, styles, selectedKey)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val layoutScope = p1 as androidx.compose.ui.layout.PlacementScope
            val stateHolder = state as StateHolder
            val offset = stateHolder.animation.animate(stateHolder.spec, OffsetFunction(stateHolder, timeThreshold, 1))
            PlacementScope.place(layoutScope, holder as Placeable, (offset.value as IntOffset).packedValue)
            Unit
        }

        1 -> {
            val annotation = p1 as Annotation
            // If no registry entry has the annotation's key, indicator is null and the map is
            // looked up with a null key; when no style is found, the result is null in either
            // branch.
            val indicator = IndicatorRegistry.entries.firstOrNull { it.key == annotation.key }
            val previous = (state as Map<*, *>)[indicator] as SpanStyle?
            // The selected annotation gets its style copied with the given value; others keep theirs.
            if (((holder as MutableState<*>).value as String) == annotation.value) {
                previous?.let { SpanStyle.a(it, timeThreshold, null, 65534) }
            } else {
                previous
            }
        }

        2 -> {
            val item = p1 as ReplayFrame
            // Older frames lose their screenshot and return true; the first kept frame with a
            // non-null screen stores it in the ObjectRef, and later frames leave it alone.
            if (item.timestamp < timeThreshold) {
                (state as ReplayCache).deleteFile(item.screenshot)
                true
            } else {
                val screen = holder as Ref.ObjectRef<Any?>
                if (screen.element == null) {
                    screen.element = item.screen
                }
                false
            }
        }

        else -> {
            val segment = p1 as ReplaySegment
            val event = segment.replay
            // Example: with the current segment at 5, two expired segments leave it at 3, since
            // each one decrements it by one.
            if (event.timestamp.time < timeThreshold) {
                val capture = state as BaseCaptureStrategy
                capture.setCurrentSegment(capture.getCurrentSegment() - 1)
                val file = event.videoFile
                val options: SentryOptions = capture.options
                // A failed delete, whether it returns false or throws, is only logged; the segment
                // still counts as expired and the BooleanRef is still set.
                if (file != null) {
                    try {
                        if (!file.delete()) {
                            options.logger.log(SentryLevel.ERROR, "Failed to delete replay segment: %s", file.absolutePath)
                        }
                    } catch (e: Throwable) {
                        options.logger.log(SentryLevel.ERROR, e, "Failed to delete replay segment: %s", file.absolutePath)
                    }
                }
                (holder as Ref.BooleanRef).element = true
                true
            } else {
                false
            }
        }
    }
}
