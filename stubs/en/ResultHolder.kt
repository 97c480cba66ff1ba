// Stand-in for a holder of a loaded result.
package en

fun interface ResultHolder {
    fun resultData(): cn.ResultData?
}
