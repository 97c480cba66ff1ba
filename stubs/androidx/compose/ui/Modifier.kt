// Stand-in for Compose's Modifier: the empty modifier is the companion; then chains two.
package androidx.compose.ui

interface Modifier {
    /** then: this modifier followed by [other]. */
    fun then(other: Modifier): Modifier = if (other === Modifier) this else Combined(this, other)

    companion object : Modifier
}

data class Combined(val outer: Modifier, val inner: Modifier) : Modifier
