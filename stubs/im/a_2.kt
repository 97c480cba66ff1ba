// Stand-in for the payments SDK's click handler that does nothing.
package im

object a_2 {
    @JvmField val z0: () -> Unit = {}
}
