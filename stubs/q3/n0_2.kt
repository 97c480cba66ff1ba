// Stand-in for Compose's typeface request and font family resolver.
package q3

import androidx.compose.runtime.State

data class n0_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?)

fun interface t_2 {
    fun a(request: n0_2): State<Any?>
}
