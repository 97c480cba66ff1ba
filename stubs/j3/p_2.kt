// Stand-in for Compose's semantics property keys and its progress-range info.
package j3

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsProperties {
    @JvmField val m = Any()
    @JvmField val B = SemanticsPropertyKey<String>("SemanticsProperties.B")
    @JvmField val c = SemanticsPropertyKey<ProgressBarRangeInfo>("SemanticsProperties.c")
    @JvmField val h = SemanticsPropertyKey<Unit>("SemanticsProperties.h")
}

/**
 * Unlike Compose's class, steps here has no default of 0.
 */
data class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int)
