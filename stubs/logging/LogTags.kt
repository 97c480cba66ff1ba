// Stand-in for the event transport's log tags.
package logging

object LogTags {
    fun tag(name: String) = "TRuntime.$name"
}
