package ui.slot

/** Content drawn into a slot of a session screen: a composable taking the composer and its changed flags. */
fun interface SlotContent : (Any?, Any?) -> Any? {
    fun render(composer: Any?, changed: Int)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        render(composer, changed as Int)
        return Unit
    }
}
