// Stand-in for the DI factory of the debug flag.
package presets

object PresetFactories {
    @JvmField val DEBUG_ENABLED: () -> Any? = { false }
}
