package app.lambda

import activityresult.ActivityResultLauncher

/**
 * Holds the launcher that a result-launcher effect registered, until the effect is disposed.
 */
class LauncherHolder {
    var launcher: ActivityResultLauncher? = null
}
