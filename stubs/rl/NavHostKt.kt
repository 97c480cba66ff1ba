// Stand-in for Compose's NavHost and BackHandler composables: record what they are given.
package rl

object NavHostKt {
    fun NavHost(controller: Any?, start: Any?, a: Any?, b: Any?, d: Any?, e: Any?, g: Any?, h: Any?, i: Any?, builder: Any?, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        c.record("NavHost", controller, start, builder)

    fun BackHandler(enabled: Boolean, onBack: Any?, c: androidx.compose.runtime.Composer, changed: Int, default: Int) = c.record("BackHandler", enabled, onBack)
}
