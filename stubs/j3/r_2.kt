// Stand-in for Compose's semantics setters: g sets the test tag.
package j3

object r_2 {
    @JvmStatic fun g(receiver: u_2, tag: String) = (receiver as j_2).g("TestTag", tag)
}
