package app.payment.form

import kotlinx.coroutines.flow.FlowCollector

/** Takes what the form emits into [owner]: a result with selector 1, a model state with selector 0. */
class PaymentFormCollector(private val owner: PaymentFormState, private val selector: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (selector == 1) owner.result = value else owner.state = value
    }
}
