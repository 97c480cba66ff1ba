// Stand-in for the profile installer's diagnostics callback.
package k1

interface DiagnosticsCallback {
    fun b()
    fun i(resultCode: Int, exception: Any?)
}
