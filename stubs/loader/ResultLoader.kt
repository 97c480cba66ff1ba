// Stand-in for a loader whose result completes a task.
package loader

fun interface ResultLoader {
    fun load(): Any?
}
