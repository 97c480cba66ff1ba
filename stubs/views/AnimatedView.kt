// Stand-in for a view that runs its own animation once started.
package views

class AnimatedView {
    var running = false
    fun start() { running = true }
}
