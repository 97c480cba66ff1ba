// Stand-in for the app-events SDK's flusher: hands the logged events on by emptying the queue.
package appevents

object FlushController {
    @JvmField
    val flushed = mutableListOf<AppEventLogger.Event>()

    @JvmStatic
    fun flush(reason: FlushBehavior) {
        flushed.addAll(AppEventLogger.events)
        AppEventLogger.events.clear()
    }
}
