// Compose's node updater under the readable name that the sheet code uses.
package app.core

object NodeUpdater {
    fun set(composer: Any?, value: Any?, setter: (MutableMap<String, Any?>, Any?) -> Unit) = bs.g_2.p0(composer, value, setter)
}
