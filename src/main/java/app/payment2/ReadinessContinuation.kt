/*
 * Delegates readiness loading to the view model's helper.
 */
package app.payment2

internal suspend fun HostViewModel.readiness() {
    HostViewModel.loadReadiness(this)
}
