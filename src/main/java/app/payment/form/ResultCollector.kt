package app.payment.form

import zu.b0_2

class ResultCollector(private val owner: PaymentFormState) : suspend (b0_2) -> Nothing {
    // Collecting this flow never completes.
    override suspend fun invoke(scope: b0_2): Nothing {
        // Each collected value is handed to a PaymentFormCollector built with selector 1.
        owner.controller.value.o.b(PaymentFormCollector(owner, 1))
    }
}
