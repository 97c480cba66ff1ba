/*
 * Collects owner.model.e, after Flows.drop with 1, into a PaymentFormCollector built with owner
 * and 0.
 */
package app.payment.form

import cv.Flows
import kotlinx.coroutines.CoroutineScope
class StateCollector(private val owner: PaymentFormState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Flows.drop(owner.model.e, 1).b(PaymentFormCollector(owner, 0))
    }
}
