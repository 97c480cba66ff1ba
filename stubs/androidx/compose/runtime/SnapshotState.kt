// Stand-in for Compose's snapshot state: a plain mutable value holder.
package androidx.compose.runtime

fun <T> mutableStateOf(value: T): MutableState<T> = object : MutableState<T> {
    private var current = value
    override fun getValue(): T = current
    override fun setValue(value: T) { current = value }
}
