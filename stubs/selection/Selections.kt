// Stand-in for the payment sheet's stored selection (the saved choice of payment method), its state and updates.
package selection

/** The saved choice: a payment method's id. */
class StoredSelection(val id: String)

/** A stored choice, resolved against the customer's payment methods. */
class SelectionState(val id: String) {
    /** The payment method with this id in the map that [methods] gives, or null. */
    fun resolve(methods: () -> Any?): Any? = (methods() as? Map<*, *>)?.get(id)
}

class SelectionUpdate(val selection: Any?)

typealias SavedSelection = app.selection.SavedSelection
