// Stand-in for a task that runs when executed.
package tasks

fun interface PendingTask {
    fun execute()
}
