package app.tasks

import java.util.concurrent.atomic.AtomicMarkableReference
import workers.Workers

/**
 * Keeps the crash reporter's state: the open session, the internal keys and the exceptions that
 * were handled, each with its thread and whether it was logged on demand.
 */
class CrashController(val userMetadata: UserMetadata) {
    var currentSessionId: String? = null
    var settingsProvider: Any? = null
    val internalKeys = LinkedHashMap<String, String>()
    val handledExceptions = ArrayList<Triple<String, Throwable, Boolean>>()

    fun markSession(sessionId: String?, onDemand: Boolean) {
        currentSessionId = sessionId
    }

    fun setInternalKey(key: String, value: String) {
        internalKeys[key] = value
    }

    fun handleException(settingsProvider: Any, thread: Thread, error: Throwable, onDemand: Boolean) {
        handledExceptions.add(Triple(thread.name, error, onDemand))
    }
}

/** The user id, marked while it differs from the stored one; [workers] store it in the background. */
class UserMetadata(val workers: Workers) {
    val userId = AtomicMarkableReference<String?>(null, false)
    var storedUserId: String? = null

    fun persistUserId() {
        synchronized(userId) {
            if (userId.isMarked) {
                storedUserId = userId.reference
                userId.set(storedUserId, false)
            }
        }
    }
}
