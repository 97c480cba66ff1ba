// Stand-in for the feed's icon.
package icons

class FeedIcon(val name: String)
