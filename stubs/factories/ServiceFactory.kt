// Stand-in for the generated factory that builds the call service from six providers.
package factories

import features.CallService
import inject.ProviderHandle

class ServiceFactory private constructor(private val providers: List<ProviderHandle>) : ProviderHandle {
    override fun get() = CallService(providers.map { it.get() })

    companion object {
        @JvmStatic
        fun create(
            source: ProviderHandle, store: ProviderHandle, service: ProviderHandle,
            config: ProviderHandle, scheduler: ProviderHandle, tracker: ProviderHandle
        ) = ServiceFactory(listOf(source, store, service, config, scheduler, tracker))
    }
}
