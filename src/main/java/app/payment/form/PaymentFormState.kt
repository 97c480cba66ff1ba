package app.payment.form

import cv.CompiledFlow

/**
 * What the payment form's collectors read: results arrive on controller.value.o and model states on
 * model.e; PaymentFormCollector keeps the latest of each.
 */
class PaymentFormState(@JvmField val controller: Lazy<Controller>, @JvmField val model: Model) {
    @JvmField var result: Any? = null
    @JvmField var state: Any? = null

    class Controller(@JvmField val o: cv.HotFlow<Any?>)

    class Model(@JvmField val e: CompiledFlow<Any?>)
}
