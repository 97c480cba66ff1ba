// Holds the purchase logger's billing connection; no billing service runs here, so the connection answers with no purchases.
package app.checkout

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object BillingHolder {
    /** The purchases that the history query found, by purchase token. */
    @JvmField val cache: MutableMap<String, Any> = ConcurrentHashMap()
    @JvmField val lock = Any()
    @JvmField val enabled = AtomicBoolean()
    private var manager: BillingManager? = null

    /** The billing connection, made once logging is enabled; null before. */
    @JvmStatic
    fun instance(): BillingManager? = synchronized(lock) { if (enabled.get()) manager ?: BillingManager().also { manager = it } else null }

    class BillingManager {
        /** No billing service answers here, so the connection is made with nothing in it. */
        fun connect(onConnected: () -> Unit) = onConnected()

        /** Answers with no purchases: the cache gets nothing. */
        fun queryPurchaseHistory(onQueried: () -> Unit) = onQueried()

        fun connectDefault(onConnected: () -> Unit) = onConnected()
    }
}

/** Which billing calls the installed billing library offers, and where collected purchases go. */
object Availability {
    /** The purchase-history query came with the library's history record class. */
    @JvmStatic
    fun isSupported() = PlaceManager.findClass("com.android.billingclient.api.PurchaseHistoryRecord") != null

    /** Adds the collected purchase details to the logged purchases, once each. */
    @JvmStatic
    fun flush(collected: Map<String, Any>, logged: MutableMap<String, Any>?) {
        collected.forEach { (token, details) -> logged?.putIfAbsent(token, details) }
    }
}

object PlaceManager {
    /** The class of that name, or null when it isn't on the class path. */
    @JvmStatic
    fun findClass(name: String): Class<*>? =
        try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }
}
