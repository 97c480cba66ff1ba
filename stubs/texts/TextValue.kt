// Stand-in for a text given as a format and its arguments.
package texts

class TextValue(private val format: String, private vararg val args: Any?) {
    fun resolve() = format.format(*args)
}
