// Stand-in for Compose's parcelable float state: holds its value.
package z1

class j1_2(@JvmField val a: Float)
