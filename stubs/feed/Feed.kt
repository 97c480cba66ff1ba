// Stand-ins for the feed screens' state, sections, placeholders, view models and date events.
package feed

import content.ItemSelector
import viewmodel.BaseViewModel
import java.util.Date

class IconSource(private val icon: Any?) {
    fun current() = icon
}

class FeedState(val iconSource: IconSource, val extras: Any?)

class FeedSection(val items: List<Any?>)

class SectionContent(val value: Any?, val kind: Int)

class IndexedLookup(val kind: Int, val items: List<Any?>, val selector: ItemSelector) : (Int) -> Any? {
    override fun invoke(index: Int) = selector.select(items[index])
}

object FeedPlaceholders {
    @JvmField val placeholder = SectionContent(null, 0)
}

class DateEvent(val text: String?, val date: Date?, val tag: Int)

class FeedViewModel : BaseViewModel() {
    companion object {
        @JvmField val factory = Any()
    }
}
