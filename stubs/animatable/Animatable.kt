// Stand-in for Compose's Animatable: holds its current value (no animation runs).
package animatable

open class Animatable<T, V>(var value: T) {
    fun currentValue(): T = value
}
