package app.ui.compose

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
    fun inspect(info: f3.o1_2) {
        when (kind) {
            0 -> { // Modifier.offset(x = firstAmount, y = secondAmount)
                info.a = "offset"
                info.c.b(x3.d_2(firstAmount), "x")
                info.c.b(x3.d_2(secondAmount), "y")
            }
            else -> { // Modifier.padding(horizontal = firstAmount, vertical = secondAmount)
                info.a = "padding"
                info.c.b(x3.d_2(firstAmount), "horizontal")
                info.c.b(x3.d_2(secondAmount), "vertical")
            }
        }
    }

    override fun invoke(receiver: Any?): Any? {
        inspect(receiver as f3.o1_2)
        return Unit
    }
}
