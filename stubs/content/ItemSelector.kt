// Stand-in for the lazy list's key and content-type selectors of a feed item.
package content

enum class ItemSelector {
    KEY, CONTENT_TYPE;

    fun select(item: Any?): Any? = if (this == KEY) item.hashCode() else item?.javaClass?.name
}
