// Stand-in for the app-events SDK's settings: automatic event logging.
package sdk

object SdkState {
    @JvmStatic
    var autoLogEnabled = true

    @JvmStatic
    fun isAutoLogEnabled() = autoLogEnabled
}
