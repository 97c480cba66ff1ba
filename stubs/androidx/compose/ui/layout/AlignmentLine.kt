// Stand-in for Compose's alignment lines: the first and the last baseline.
package androidx.compose.ui.layout

class AlignmentLine private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val FirstBaseline = AlignmentLine("FirstBaseline")
        @JvmField val LastBaseline = AlignmentLine("LastBaseline")
    }
}
