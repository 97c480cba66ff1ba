package app.payment2

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import registry.ServiceRegistry

/**
 * Only the first registered service is used; later registrations are ignored.
 */
internal class InitialStateLoader {
    // Waits until the service has been registered, then loads through it.
    suspend operator fun invoke(): Result<Any?> =
        ServiceRegistry.initialStateService.filterNotNull().first().load().toResult()
}
