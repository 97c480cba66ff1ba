package app.motion

/** An animated value: applyValue sets it. */
class AnimatedValue {
    var value = 0f

    fun applyValue(value: Float) { this.value = value }
}

class AnimatedValueHolder {
    val state = AnimatedValue()
}
