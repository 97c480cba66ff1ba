// Stand-in for the event transport runtime: contexts with a priority, and an uploader that keeps what it was asked to send.
package db

import priority.Priority

class TransportContext(val backendName: String, val priority: Priority) {
    fun withPriority(priority: Priority) = TransportContext(backendName, priority)
}

class TransportImpl(val transportContext: TransportContext)

class Uploader {
    val uploads = ArrayList<Pair<TransportContext, Int>>()

    fun upload(context: TransportContext, attempt: Int) {
        uploads.add(context to attempt)
    }
}

class SendRuntime private constructor() {
    val uploader = Uploader()

    companion object {
        private val instance = SendRuntime()

        @JvmStatic
        fun getInstance() = instance
    }
}
