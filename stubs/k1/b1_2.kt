// Stand-in for the profile installer's diagnostics callback.
package k1

interface b1_2 {
    fun b()
    fun i(resultCode: Int, exception: Any?)
}
