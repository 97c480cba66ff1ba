// Stand-in for the payments SDK's polling activity: F0 makes its view model, from the intent it is started with.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

class PollingActivity : android.app.Activity() {
    lateinit var F0: ViewModelLazy

    /** Makes the view model once, on first read. */
    class ViewModelLazy(create: () -> polling.PollingModel) {
        private val model by lazy(create)

        fun getValue() = model
    }
}
