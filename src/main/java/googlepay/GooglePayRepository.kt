package googlepay

import android.content.Context

/** The args that the Google Pay launchers are started with. */
class GooglePayArgs(@JvmField val clientSecret: String?)

enum class GooglePayEnvironment { Production, Test }

class GooglePayLauncherConfig(@JvmField val args: Any?, @JvmField val environment: GooglePayEnvironment, @JvmField val collectEmail: Boolean, @JvmField val collectBilling: Any?)

class GooglePayMethodConfig(@JvmField val args: Any?, @JvmField val environment: GooglePayEnvironment, @JvmField val collectEmail: Boolean, @JvmField val collectBilling: Any?)

/** What the Google Pay readiness check runs with; the last argument is the defaults mask of the call, which it does not model. */
class GooglePayRepository(
    @JvmField val context: Context,
    @JvmField val args: Any?,
    @JvmField val environment: Int,
    @JvmField val collectEmail: Boolean,
    @JvmField val collectBilling: Any?,
    @JvmField val analytics: Any?,
    @JvmField val logger: Any?,
    mask: Int,
)
