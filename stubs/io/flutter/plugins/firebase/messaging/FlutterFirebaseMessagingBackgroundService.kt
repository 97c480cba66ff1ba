// Stand-in for the messaging plug-in's background service; with no engine, its queue keeps each message and releases the waiter.
package io.flutter.plugins.firebase.messaging

import android.content.Intent
import java.util.concurrent.CountDownLatch

class FlutterFirebaseMessagingBackgroundService {
    companion object {
        @JvmField
        val y = BackgroundQueue()
    }
}

class BackgroundQueue {
    val messages = ArrayList<Intent>()

    fun b(intent: Intent, latch: CountDownLatch?) {
        messages.add(intent)
        latch?.countDown()
    }
}
