package app.tracking

/** Sends analytics requests; with no analytics server to reach, it keeps each request in [sent], in order. */
class TrackingExecutor {
    val sent = ArrayList<Any?>()

    fun execute(request: Any?) {
        sent.add(request)
    }
}
