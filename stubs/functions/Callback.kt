// Stand-in for the map SDK's callback of one value.
package functions

fun interface Callback {
    fun run(value: Any?)
}
