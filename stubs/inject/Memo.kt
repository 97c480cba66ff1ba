// Stand-ins for the DI framework's caching provider and instance provider.
package inject

class Memo(@JvmField val source: Any?) : () -> Any? {
    private val value by lazy { (source as () -> Any?)() }
    fun get() = value
    override fun invoke() = value

    companion object {
        @JvmStatic fun cached(source: Any?) = Memo(source)
    }
}

object Instances {
    @JvmStatic fun of(value: Any?): () -> Any? = { value }
}
