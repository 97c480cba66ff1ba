// Stand-in for Compose's SubcomposeLayoutState: holds its reuse policy.
package androidx.compose.ui.layout

class SubcomposeLayoutState(@JvmField val slotReusePolicy: o1.t_2)
