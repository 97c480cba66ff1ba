// Stand-in for Compose's tween spec (duration in ms, easing, delay) and its easings.
package i1

data class TweenSpec(val durationMillis: Int, val easing: Any?, val delayMillis: Int)

object EasingKt {
    @JvmField val LinearEasing: (Float) -> Float = { it }
}
