// Stand-in for screen coroutine tasks: one runs an action, one hands the screen state to a launcher.
package tasks

import e.ActivityResultLauncher
import screen.ScreenState

class ActionTask(@JvmField val screen: ScreenState, @JvmField val action: () -> Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?): Any? = action()
}

class LauncherTask(@JvmField val screen: ScreenState, @JvmField val launcher: ActivityResultLauncher, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?): Any? = launcher.launch(screen)
}
