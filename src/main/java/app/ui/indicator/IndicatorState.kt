package app.ui.indicator

import android.view.View

/**
 * Decides whether a click on a primary button reaches its handler while the button is loading.
 */
interface IndicatorState {
    fun onClick(focused: Boolean, view: View, onClick: () -> Unit)
}

/**
 * Forwards a click only while the button is not loading; a click during loading is dropped.
 */
class LoadingIndicatorState : IndicatorState {
    override fun onClick(focused: Boolean, view: View, onClick: () -> Unit) {
        if (!focused) onClick()
    }
}
