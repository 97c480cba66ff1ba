// Stand-in for the navigation library's graph builder: keeps each route's content in order.
package d6

class a0_2 {
    @JvmField val routes = LinkedHashMap<String, Any?>()
}
