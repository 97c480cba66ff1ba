// Stand-in for Compose's SubcomposeLayoutState: holds its reuse policy.
package androidx.compose.ui.layout

import o1.SlotReusePolicy

class SubcomposeLayoutState(@JvmField val slotReusePolicy: SlotReusePolicy)
