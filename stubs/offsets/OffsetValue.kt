// Stand-in for Compose's Offset value class: x and y packed as two floats.
package offsets

import geometry.Sizes

class OffsetValue(val packed: Long) {
    companion object {
        @JvmField val ZERO = Sizes.pack(0.0f, 0.0f)

        fun xOf(packed: Long) = Sizes.width(packed)

        fun yOf(packed: Long) = Sizes.height(packed)
    }
}
