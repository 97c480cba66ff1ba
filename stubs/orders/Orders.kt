// Stand-in for the orders screen's view model and its date event.
package orders

import java.util.Date

class OrderDateEvent(val text: String?, val date: Date?, val tag: Int)

class OrdersViewModel : viewmodel.BaseViewModel() {
    companion object {
        @JvmField val factory = Any()
    }
}
