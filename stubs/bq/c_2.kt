// Stand-in for a UI element that hands out its click callback.
package bq

interface c_2 {
    fun f(): () -> Unit
}
