// Stand-in for Compose's TextStyle: the arguments it was built from.
package l3

data class c0_2(val args: List<Any?>) {
    companion object {
        fun a(vararg args: Any?) = c0_2(args.toList())
    }
}
