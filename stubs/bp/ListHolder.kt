// Stand-in for a state that holds a list of items.
package bp

class ListHolder(@JvmField val items: List<Any?>)
