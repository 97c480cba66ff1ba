// Stand-in for Compose's popup window: a view added to the window manager with the parameters it is given.
package popup

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection

/**
 * updateParameters only stores its arguments, whereas Compose's popup also applies focusability to
 * the window flags and sets the layout direction.
 */
class PopupProperties(val focusable: Boolean)

class PopupLayout(context: Context) : FrameLayout(context) {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val windowParams = WindowManager.LayoutParams()
    var onDismissRequest: (() -> Unit)? = null
    var properties: PopupProperties? = null
    var testTag: String? = null
    var direction: LayoutDirection? = null

    fun updateParameters(onDismissRequest: () -> Unit, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        this.direction = layoutDirection
    }

    fun dispose() {
        windowManager.removeViewImmediate(this)
    }
}
