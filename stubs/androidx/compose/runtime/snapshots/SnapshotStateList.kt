// Stand-in for Compose's snapshot state list: a plain mutable list.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T>(private val items: MutableList<T> = ArrayList()) : MutableList<T> by items
