// Stand-in for Compose's selection layout data and the state that holds its root.
package o1

data class n0_2(val root: IntRange, val viewConfig: Any?)

class x_2(@JvmField var value: Any?)
