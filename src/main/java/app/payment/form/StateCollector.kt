package app.payment.form

import kotlin.jvm.internal.c0_2
import zu.b0_2

class StateCollector(private val owner: PaymentFormState) : suspend (b0_2) -> Unit {
    override suspend fun invoke(scope: b0_2) {
        // Each collected value is handed to a PaymentFormCollector built with selector 0.
        c0_2.R0(owner.model.e, 1).b(PaymentFormCollector(owner, 0))
    }
}
