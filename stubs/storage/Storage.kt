// Stand-in for the reflection library's locking storage: memo functions and lazy values.
package storage

interface StorageHandle

interface MemoFunction

/** Computes each key once; a nullable memo also keeps a null result. */
class MemoFunctionImpl(private val lock: Any, private val compute: (Any?) -> Any?, private val nullable: Boolean) : MemoFunction {
    private val values = HashMap<Any?, Any?>()

    fun invoke(key: Any?): Any? = synchronized(lock) {
        if (values.containsKey(key)) return values[key]
        val value = compute(key)
        if (value == null && !nullable) throw IllegalStateException("Memo function returned null for $key")
        values[key] = value
        value
    }
}

open class LockingStorage : StorageHandle {
    fun memoize(compute: (Any?) -> Any?) = MemoFunctionImpl(this, compute, false)
    fun memoizeNullable(compute: (Any?) -> Any?) = MemoFunctionImpl(this, compute, true)
}

class LazyValue(private val storage: LockingStorage, private val compute: () -> Any?) {
    private var computed = false
    private var result: Any? = null

    val value: Any?
        get() = synchronized(storage) {
            if (!computed) {
                result = compute()
                computed = true
            }
            result
        }
}

typealias Owner = LockingStorage
