// Stand-ins for the DI framework's generated factories: each kind that the sheet's graph reads builds its value.
package di

import android.app.Application

internal fun read(provider: Any?) = (provider as () -> Any?)()

class UnaryFactory(@JvmField val source: Any?, @JvmField val kind: Int) : () -> Any? {
    // Only kinds 11, 17 and 18 give a value here; any other kind throws NotImplementedError, where
    // a generated factory always builds its value.
    override fun invoke(): Any? = when (kind) {
        11 -> (read(source) as Application).packageName
        17, 18 -> read(source)
        else -> TODO("kind $kind")
    }
}

class BinaryFactory(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) {
    companion object {
        @JvmStatic fun create(first: Any?, second: Any?) = BinaryFactory(first, second, -1)
    }
}

class QuinaryFactory(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> repository.SessionRepository(a, b, c, d, e)
        3 -> analytics.AnalyticsReporter(a, b, c, d, e)
        else -> TODO("kind $kind")
    }
}

class ApplicationHolder(@JvmField val application: Application)

open class NamedItem

open class NamedEntry
