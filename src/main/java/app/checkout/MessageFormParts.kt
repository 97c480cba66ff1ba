/*
 * Each part of the message form is drawn by recording its name on the composer, followed by the
 * values and callbacks it shows.
 */
package app.checkout

import androidx.compose.runtime.Composer
import app.progress.ProgressState

/** Draws the message form's parts through the Compose stand-in. */
object MessageFormParts {
    fun spacer(composer: Composer, changed: Int) = composer.record("spacer")

    /**
     * The close callback is recorded as given and never run here, so closing happens only where
     * the record is read.
     */
    fun header(flag: Boolean, onClose: Function0<*>, composer: Composer, changed: Int) = composer.record("header", flag, onClose)

    fun divider(composer: Composer, changed: Int) = composer.record("divider")

    fun messageInput(message: String, enabled: Boolean, progress: ProgressState, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        composer.record("messageInput", message, enabled, progress, onChange)

    /**
     * The status is recorded as it is, null included.
     */
    fun submitButton(status: Any?, onSubmit: Function0<*>, composer: Composer, changed: Int) = composer.record("submitButton", status, onSubmit)
}
