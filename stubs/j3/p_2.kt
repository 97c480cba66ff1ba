// Stand-in for Compose's semantics property keys.
package j3

object p_2 {
    @JvmField val m = Any()
}
