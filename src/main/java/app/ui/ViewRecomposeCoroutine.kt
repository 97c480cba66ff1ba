/*
 * Suspending extension on ContentViewCompose that only calls view.p0.k().
 */
package app.ui

suspend fun ContentViewCompose.`ViewRecomposeCoroutine`() {
  view.p0.k()
}
