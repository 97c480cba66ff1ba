// Stand-in for Compose's parcelable float, int and long states: each holds its value.
package androidx.compose.runtime

class ParcelableSnapshotMutableFloatState(@JvmField val value: Float)

class ParcelableSnapshotMutableIntState(@JvmField val value: Int)

class ParcelableSnapshotMutableLongState(@JvmField val value: Long)
