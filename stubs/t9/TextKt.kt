// Stand-in for a Text composable: records what it is given.
package t9

object TextKt {
    fun a(text: String, modifier: Any?, flag: Boolean, c: androidx.compose.runtime.Composer, changed: Int, default: Int) = c.record("Text", text)
}
