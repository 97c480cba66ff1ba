/*
 * A coroutine body that passes owner.controller.value.o to a PaymentFormCollector built with 1,
 * and never returns normally.
 */
package app.payment.form

import kotlinx.coroutines.CoroutineScope

class ResultCollector(private val owner: PaymentFormState) : suspend (CoroutineScope) -> Nothing {
    // Collecting this flow never completes.
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        owner.controller.value.o.b(PaymentFormCollector(owner, 1))
    }
}
