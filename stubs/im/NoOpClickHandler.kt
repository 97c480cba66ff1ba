// Stand-in for the payments SDK's click handler that does nothing.
package im

object NoOpClickHandler {
    @JvmField val z0: () -> Unit = {}
}
