// Stand-in for a UI element that hands out its click callback.
package bq

interface ClickSource {
    fun f(): () -> Unit
}
