// Stand-in for Compose's typeface request and font family resolver.
package q3

import androidx.compose.runtime.State

data class TypefaceRequest(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?)

fun interface FontFamilyResolver {
    fun a(request: TypefaceRequest): State<Any?>
}
