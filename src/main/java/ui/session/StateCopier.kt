/*
 * Builds a one-argument UiState updater that sets trailing to the held ContentHolder. Variant 0
 * keeps leading, and every other variant also sets leading to null.
 */
package ui.session

import kotlin.jvm.internal.Lambda
import ui.model.ContentHolder
import ui.model.UiState

class StateCopier(val state: ContentHolder, val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    fun copyState(uiState: UiState): UiState {
        val state = this.state
        when (variant) {
            0 -> return uiState.copy(trailing = state)
            // Also clears the leading holder
            else -> return uiState.copy(leading = null, trailing = state)
        }
    }

    /**
     * The argument must be a UiState or the cast throws.
     */
    override fun invoke(o: Any?): Any {
        when (variant) {
            0 -> return copyState(o as UiState)
            else -> return copyState(o as UiState)
        }
    }
}
