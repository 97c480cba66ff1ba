package app.payment2

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import registry.ServiceRegistry
import selection.StoredSelection

/**
 * Only the first non-null service is used; a later registration does not change this call.
 */
internal class BillingStateLoader {
    // Waits until the service has been registered, then loads through it.
    suspend operator fun invoke(): Result<StoredSelection?> =
        ServiceRegistry.billingStateService.filterNotNull().first().load().toResult()
}
