// Stand-in for Compose's TransformOrigin: pivot fractions packed in a Long.
package androidx.compose.ui.graphics

data class TransformOrigin(val packedValue: Long) {
    companion object {
        fun pack(pivotFractionX: Float, pivotFractionY: Float) = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
