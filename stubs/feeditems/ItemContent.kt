// Stand-in for the feed's item content lambda: the items, extras and event handler it shows.
package feeditems

class ItemContent(val items: List<Any?>, val extras: Any?, val onEvent: ((Any?) -> Any?)?, val kind: Int)
