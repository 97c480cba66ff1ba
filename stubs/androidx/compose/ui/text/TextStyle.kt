// Stand-in for Compose's TextStyle: the arguments it was built from.
package androidx.compose.ui.text

data class TextStyle(val args: List<Any?>) {
    companion object {
        fun a(vararg args: Any?) = TextStyle(args.toList())
    }
}
