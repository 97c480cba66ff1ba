package ui.semantics

/** Sets the semantics that session screens give their decorative parts: hidden from accessibility. */
object SemanticsApplier {
    @JvmStatic
    fun apply(receiver: SemanticsReceiver) = (receiver as j3.j_2).g("InvisibleToUser", Unit)
}
