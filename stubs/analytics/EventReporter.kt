// Stand-in for the payment sheet's event reporter (an analytics service): it keeps the events fired, and sends none.
package analytics

class DefaultEventReporter {
    val events = mutableListOf<Any>()

    fun fireEvent(event: Any) {
        events += event
    }
}

enum class BrandSelectionSource { Edit }

enum class BrandDropdownSource { Edit }

data class BrandSelectedEvent(val source: BrandSelectionSource, val brand: String)

data class BrandDropdownEvent(val source: BrandDropdownSource, val initialBrand: String)
