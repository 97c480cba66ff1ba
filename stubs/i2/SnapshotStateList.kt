// Stand-in for Compose's snapshot list: a plain list.
package i2

class SnapshotStateList : ArrayList<Any?>()
