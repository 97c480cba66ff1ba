/*
 * Returns the source's cached session config while it is fresh; otherwise it loads a new one
 * through the loader, stamps it with the clock and stores it as the cache entry.
 */
package app.payment2

import googlepay.ui.SessionSupplier

internal suspend fun CachedSessionSource.cachedSession(): SessionConfig? {
    var entry = cached
    // A cached session older than 30 minutes is discarded.
    val expired = if (entry != null) {
        // Stored at 1000 with now at 1800999: 1801000 < 1800999 is false, so the entry is kept; at
        // now 1801001 it expires.
        entry.timestamp + 1800000L < (clock.invoke() as Number).toLong()
    } else {
        true
    }
    if (expired) {
        entry = null
    }
    if (entry != null && entry.session != null) {
        return entry.session
    }
    val supplier = loader as SessionSupplier
    // Both kind branches call the same provider.
    val loaded = when (supplier.kind) {
        0 -> supplier.provider.invoke()
        else -> supplier.provider.invoke()
    }
    val session = loaded as SessionConfig
    // The time is read after loading, so the entry's age counts from when loading finished.
    val longValue = (clock.invoke() as Number).toLong()
    val fresh = CachedSession(session, longValue)
    cached = fresh
    return fresh.session
}
