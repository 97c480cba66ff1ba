package app.misc

import app.shared.FlowValue

/** A screen part whose shown flag flows from [toggleFlow]. */
class ToggleHost(val toggleFlow: FlowValue<Boolean>)

/** Loads classes without failing. */
object Loaders {
    /** The class named [name] (a binary name), or null when [loader] has none. */
    @JvmStatic
    fun tryLoadClass(loader: ClassLoader, name: String): Class<*>? =
        try {
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
