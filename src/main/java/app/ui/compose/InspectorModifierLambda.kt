package app.ui.compose

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * Inspector info for the offset and padding modifiers; [kind] selects which one.
 */
class InspectorModifierLambda(
    val firstAmount: Float,
    val secondAmount: Float,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Both amounts are wrapped in Dp before being recorded under their property names. Any
     * kind other than 0 is reported as padding.
     */
    fun inspect(info: InspectorInfo) {
        when (kind) {
            0 -> { // Modifier.offset(x = firstAmount, y = secondAmount)
                info.name = "offset"
                info.properties["x"] = Dp(firstAmount)
                info.properties["y"] = Dp(secondAmount)
            }
            else -> { // Modifier.padding(horizontal = firstAmount, vertical = secondAmount)
                info.name = "padding"
                info.properties["horizontal"] = Dp(firstAmount)
                info.properties["vertical"] = Dp(secondAmount)
            }
        }
    }

    override fun invoke(receiver: Any?): Any? {
        inspect(receiver as InspectorInfo)
        return Unit
    }
}
