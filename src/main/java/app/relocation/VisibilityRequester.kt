package app.relocation

import android.graphics.Rect
import android.view.View

/** Asks the parents of [view] to scroll so that the whole view shows. */
class VisibilityRequester(val view: View) {
    fun bringIntoView() {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height))
    }
}
