// Stand-in for the indicator registry: the entries registered under their keys.
package indicator

class IndicatorRegistry(@JvmField val key: String) {
    companion object {
        @JvmField val entries = ArrayList<IndicatorRegistry>()
    }
}
