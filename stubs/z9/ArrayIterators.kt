// Stand-in for the Kotlin array helper that iterates an array.
package z9

object ArrayIterators {
    fun r0(array: Array<*>): Iterator<Any?> = array.iterator()
}
