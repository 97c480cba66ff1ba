/*
 * Implements a two-argument callback in one of three kinds, fixed by the constructor used. Kinds 0
 * and 1 are composable: they provide content alpha, or colour and then alpha, around a wrapped
 * content lambda. Kind 2 records a screenshot file into a ReplayCache. The same three fields hold
 * different types per kind, so every cast in renderContent and invoke depends on kind matching the
 * constructor that filled them.
 */
package ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ReplayIntegration
import java.io.File
import kotlin.jvm.internal.Lambda
import app.payment.ui.CompositionLocals
import app.ui2.LocalContentAlpha
import app.ui2.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ComposerImpl

// Kind 0 provides an alpha (or the colour's alpha), kind 1 provides a colour, kind 2 stores a recorded screenshot.
class ContentLambda : Lambda<Unit>, (Any?, Any?) -> Unit {
    /**
     * Set once by the constructor; it decides how length, file and integration are read.
     */
    val kind: Int
    /**
     * In kinds 0 and 1 this holds colour bits, read through Color(length) or
     * Color.alphaOf(length). In kind 2 it is the first argument to addFrame.
     */
    val length: Long
    /**
     * Holds a Float? alpha in kinds 0 and 1 and the screenshot File in kind 2. integration
     * likewise holds the content lambda or the ReplayIntegration.
     */
    val file: Any?
    val integration: Any?

    constructor(length: Long, alpha: Float?, content: (Composer, Int) -> Unit) : super(2) {
        kind = 1
        this.length = length
        file = alpha
        integration = content
    }

    constructor(file: File, length: Long, integration: ReplayIntegration) : super(2) {
        kind = 2
        this.file = file
        this.length = length
        this.integration = integration
    }

    /**
     * Takes the same parameters as the kind-1 constructor in a different order, so argument order
     * alone picks kind 0 over kind 1.
     */
    constructor(alpha: Float?, content: (Composer, Int) -> Unit, length: Long) : super(2) {
        kind = 0
        file = alpha
        integration = content
        this.length = length
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when changed has bit 1 set and bits 0 and 3 clear (for example
                // changed 2) and the composer reports skipping.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val alpha = file as Float?
                if (alpha != null) {
                    val composerImpl = composer as ComposerImpl
                    // The two branches use different group keys. Switching between a given alpha
                    // and a null one therefore replaces this part of the composition instead of
                    // updating it.
                    composerImpl.startReplaceableGroup(-979697943)
                    CompositionLocals.CompositionLocalProvider(arrayOf<ProvidedValue<*>>(LocalContentAlpha.a.provides(alpha)), integration as (Composer, Int) -> Unit, composerImpl, 8)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-979519197)
                    // With no alpha given, the alpha comes from length read as a colour through
                    // Color.d.
                    CompositionLocals.CompositionLocalProvider(arrayOf<ProvidedValue<*>>(LocalContentAlpha.a.provides(Color.alphaOf(length))), integration as (Composer, Int) -> Unit, composerImpl, 8)
                    composerImpl.end(false)
                }
            }
            else -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 1 provides Color(length) as the content colour. It then runs a new kind-0
                // instance with the same alpha, content and length inside it, so the content sees
                // both the colour and the alpha.
                CompositionLocals.CompositionLocalProvider(
                    arrayOf<ProvidedValue<*>>(LocalContentColor.a.provides(Color(length))),
                    composableLambda(composer, -1070796295, ContentLambda(file as Float?, integration as (Composer, Int) -> Unit, length)),
                    composer,
                    56
                )
            }
        }
    }

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            // second must be a Number, and its int value becomes the changed mask. Kinds 0 and 1
            // share renderContent, which branches on kind again.
            0 -> renderContent(first as Composer, (second as Number).toInt())
            1 -> renderContent(first as Composer, (second as Number).toInt())
            else -> {
                // first must be a ReplayCache, or the cast throws. The frame is added before
                // ReplayIntegration.i runs with the stored integration.
                val recorder = first as ReplayCache
                recorder.addFrame(length, file as File, null)
                ReplayIntegration.i(integration as ReplayIntegration)
            }
        }
    }
}
