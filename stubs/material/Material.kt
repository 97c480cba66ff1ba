// Stand-ins for Material's sheet state, its dismiss action, badge spacing, animation defaults and text rows.
package material

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableStateOf

/**
 * Material names its sheet values Hidden, Expanded and a partial one, not Open.
 */
enum class SheetValue { Hidden, Open }

class SheetState(value: SheetValue) {
    val swipeState = SwipeState(value)

    class SwipeState(var value: SheetValue) {
        fun currentValue(): Any = value
    }
}

class SheetDismissAction(val kind: Int, val sheetState: SheetState, val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? {
        sheetState.swipeState.value = SheetValue.Hidden
        return true
    }
}

object Spacing {
    const val LIMIT = 4.0f
    const val WIDE = 6.0f
    const val NARROW = 2.0f
}

object AnimationDefaults {
    @JvmField val OFFSET = mutableStateOf(0.0f)
}

class TextContent(val text: String?, val kind: Int)
