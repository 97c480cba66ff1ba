// Stand-in for Compose's typeface request and font family resolver.
package androidx.compose.ui.text.font

import androidx.compose.runtime.State

data class TypefaceRequest(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?)

fun interface FontFamilyResolver {
    fun a(request: TypefaceRequest): State<Any?>
}
