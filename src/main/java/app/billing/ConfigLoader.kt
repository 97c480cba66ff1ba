package app.billing

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** The purchase-logging config: on once it is loaded for the app, and the purchase details collected so far. */
object ConfigLoader {
    private val enabled = AtomicBoolean()
    private val cache = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun createInstance(context: Context) = enabled.set(context.applicationContext != null)

    @JvmStatic fun isEnabled() = enabled

    @JvmStatic fun cacheMap(): MutableMap<String, Any> = cache
}
