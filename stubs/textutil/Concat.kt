// Stand-in for the compiled string-template helper.
package textutil

object Concat {
    @JvmStatic
    fun join(first: String, value: Any?, last: String) = first + value + last
}
