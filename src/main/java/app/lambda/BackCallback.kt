package app.lambda

/**
 * The back-press callback of a back handler; a back press reaches it only while it is enabled.
 * Each dispatcher that it is added to leaves a cancellable that takes it off again.
 */
class BackCallback(var isEnabled: Boolean) {
    val cancellables = ArrayList<() -> Unit>()

    fun applyEnabled(flag: Boolean) {
        isEnabled = flag
    }

    fun remove() {
        cancellables.forEach { it() }
        cancellables.clear()
    }
}
