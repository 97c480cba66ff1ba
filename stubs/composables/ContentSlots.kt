// Stand-in for composable content: a list's header for its content, and its items with their click callback, held as given.
package composables

class ContentSlotHolder(@JvmField val content: Any?, @JvmField val kind: Int)

class ItemsContentLambda(@JvmField val kind: Int, @JvmField val items: List<*>, @JvmField val callback: Any?)
