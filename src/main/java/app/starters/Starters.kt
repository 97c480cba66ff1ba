package app.starters

import activityresult.ActivityResultLauncher
import app.callbacks.Callback
import app.host.Host

/** Starts through a registered activity-result launcher. */
class LauncherStarter(val launcher: ActivityResultLauncher)

/** Starts through the host screen, with a callback for the result. */
class HostStarter(val host: Host, val callback: Callback)
