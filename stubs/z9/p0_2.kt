// Stand-in for the Kotlin array helper that iterates an array.
package z9

object p0_2 {
    fun r0(array: Array<*>): Iterator<Any?> = array.iterator()
}
