// Stand-in for the camera plug-in's completion callback of a Flutter API call, which ignores the result.
package callbacks

open class ResultCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
