// Stand-in for a Compose modifier element: what a modifier function was given, after the modifier that it extends.
package androidx.compose.ui

data class Element(val outer: Modifier, val name: String, val args: List<Any?>) : Modifier

fun Modifier.element(name: String, vararg args: Any?): Modifier = Element(this, name, args.toList())
