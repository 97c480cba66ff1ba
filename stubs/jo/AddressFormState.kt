// Stand-in for an address form's state and its field values, and the address sheet's view model: its form state (k), arguments (d), scope and event handler (e).
package jo

import cv.UiValue

class AddressFormState(@JvmField val a: UiValue, @JvmField val b: UiValue, @JvmField val e: UiValue) {
    @JvmField var specs: Any? = null
    @JvmField var component: Any? = null

    /** The form for [specs], built by [component]. */
    constructor(specs: Any?, component: Any?) : this(UiValue(), UiValue(), UiValue()) {
        this.specs = specs
        this.component = component
    }
}

class AddressElementViewModel(@JvmField val n: UiValue, @JvmField val e: HandlerSlot = HandlerSlot()) {
    @JvmField val k = State()
    @JvmField var d = Args(null)
    val viewModelScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)

    class State {
        @JvmField var value: Any? = null

        fun l(value: Any?) { this.value = value }
    }

    /** The sheet's arguments: its address options (b). */
    class Args(@JvmField val b: AddressDetails.Options?)
}

/** The sheet's event handler, once one is set. */
class HandlerSlot(@JvmField var b: ((Any?) -> Unit)? = null)

enum class AddressFieldKey { a }
