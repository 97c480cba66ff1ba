// Stand-in for Compose's TransformOrigin: pivot fractions packed in a Long.
package p2

data class TransformOrigin(val packedValue: Long)
