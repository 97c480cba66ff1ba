package app.interop

/** The instances shared with the Dart side, by identifier, and the tables kept beside them. */
class Cache {
    val instances = HashMap<Long, Any>()
    val identifiers = HashMap<Any, Long>()
    val retainedInstances = HashMap<Long, Any>()
    val references = HashMap<Long, Any>()
    var closed = false

    fun checkState() = check(!closed) { "The instance cache is closed." }

    fun getInstance(identifier: Long): Any? = instances[identifier]
}
