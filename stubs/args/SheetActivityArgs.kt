// Stand-in for the bank-link sheet's launch arguments and their configuration.
package args

class SheetActivityArgs(@JvmField val config: Any?) : java.io.Serializable {
    fun configuration() = config
}
