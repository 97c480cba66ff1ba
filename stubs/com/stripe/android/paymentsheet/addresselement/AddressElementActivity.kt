// Stand-in for the payments SDK's address activity: x() its navigator holder (d.a the nav controller), x0 its view model.
package com.stripe.android.paymentsheet.addresselement

import jo.AddressElementState

class AddressElementActivity : android.app.Activity() {
    private val navigator = Navigator()
    @JvmField val x0 = ModelLazy()

    class Navigator {
        @JvmField val d = Holder()
    }

    class ModelLazy {
        private val model = AddressElementState()
        fun getValue() = model
    }

    class Holder {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
    }

    companion object {
        fun x(activity: AddressElementActivity) = activity.navigator
    }
}
