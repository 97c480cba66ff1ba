package app.lambda

/**
 * The back-press callback of a back handler; a back press reaches it only while it is enabled.
 */
class BackCallback(var isEnabled: Boolean) {
    fun applyEnabled(flag: Boolean) {
        isEnabled = flag
    }
}
