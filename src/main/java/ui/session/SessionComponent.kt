package ui.session

import inject.ProviderHandle

/** The session screen's dependency graph: one provider for each argument of SessionViewModel. */
class SessionComponent(val providers: Providers) {
    class Providers(
        val flowRepository: ProviderHandle,
        val sessionStore: ProviderHandle,
        val analytics: ProviderHandle,
        val paneMapper: ProviderHandle,
        val navigator: ProviderHandle,
        val paymentConfig: ProviderHandle,
    )
}
