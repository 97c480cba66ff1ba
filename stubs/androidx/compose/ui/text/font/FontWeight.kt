// Stand-in for Compose's font weight, style and synthesis.
package androidx.compose.ui.text.font

data class FontWeight(@JvmField val a: Int) {
    companion object {
        @JvmField val Normal = FontWeight(400)
    }
}

data class FontStyle(@JvmField val a: Int)

data class FontSynthesis(@JvmField val a: Int)
