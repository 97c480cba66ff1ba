// Stand-in for the dependency-injection runtime's providers.
package inject

fun interface ProviderHandle {
    fun get(): Any?
}

/** Asks its delegate once and keeps the value. */
class CachedProvider private constructor(private val delegate: ProviderHandle) : ProviderHandle {
    private val value by lazy { delegate.get() }
    override fun get() = value

    companion object {
        @JvmStatic
        fun of(delegate: ProviderHandle): ProviderHandle = if (delegate is CachedProvider) delegate else CachedProvider(delegate)
    }
}
