// Stand-in for the reflection library's renderers of members and of annotation arguments.
package renderers

object Renderers {
    val describeMember: (java.lang.reflect.Executable) -> CharSequence = { it.toString() }

    /** "name=value", arrays by their elements: the app's entry formatter. */
    val describeEntry: (Map.Entry<*, *>) -> CharSequence = { app.interop.DescriptorFunction.ENTRY_FORMATTER_ALT(it) as CharSequence }
}
