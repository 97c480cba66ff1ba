/*
 * Passes a payload-loading error to c0_2.P1, along with the view model's logger and sink and the
 * companion's log tag.
 */
package app.payload

import kotlin.jvm.internal.c0_2

class PayloadErrorLogger(
    private val error: Throwable,
    private val viewModel: PayloadViewModel
) {
    fun log() {
        c0_2.P1(
            viewModel.logger,
            "Error loading payload",
            error,
            viewModel.sink,
            PayloadViewModel.Companion.logTag()
        )
    }
}
