package app.ui.compose

import androidx.compose.ui.platform.InspectorInfo

/**
 * Inspector info for the offset and padding modifiers; [kind] selects which one.
 */
class InspectorModifierLambda(
    val firstAmount: Float,
    val secondAmount: Float,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Both amounts are wrapped in x3.d_2 before being recorded under their property names. Any
     * kind other than 0 is reported as padding.
     */
    fun inspect(info: InspectorInfo) {
        when (kind) {
            0 -> { // Modifier.offset(x = firstAmount, y = secondAmount)
                info.name = "offset"
                info.properties["x"] = x3.d_2(firstAmount)
                info.properties["y"] = x3.d_2(secondAmount)
            }
            else -> { // Modifier.padding(horizontal = firstAmount, vertical = secondAmount)
                info.name = "padding"
                info.properties["horizontal"] = x3.d_2(firstAmount)
                info.properties["vertical"] = x3.d_2(secondAmount)
            }
        }
    }

    override fun invoke(receiver: Any?): Any? {
        inspect(receiver as InspectorInfo)
        return Unit
    }
}
