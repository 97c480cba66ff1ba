// Stand-in for Compose's selection layout data and the state that holds its root.
package o1

data class SelectionLayoutData(val root: IntRange, val viewConfig: Any?)

class SelectionLayoutHolder(@JvmField var value: Any?)
