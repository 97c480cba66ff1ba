// Stand-in for an SDK task (kind 14) that adds its value to a list.
package v5

class ListAddTask(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() { (b as MutableList<Any?>).add(a) }
}
