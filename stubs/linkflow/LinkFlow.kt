// Stand-in for the link flow's view model: each event dispatched to it queues for the flow to handle.
package linkflow

open class Launcher {
    val dispatched = ArrayList<Any>()

    open fun dispatch(event: Any) {
        dispatched += event
    }
}

interface Registrar

interface Gate

class ActionDispatcher : Launcher(), Registrar

class GateDispatcher : Launcher(), Gate

class LaunchEvent(val url: String)

class ControllerAction(val receiver: controllers.Receiver)

object GateOpened
