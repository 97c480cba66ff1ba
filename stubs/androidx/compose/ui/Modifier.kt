// Stand-in for Compose's Modifier: the empty modifier is the companion.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}
