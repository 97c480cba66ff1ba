package app.launchers

import activityresult.ActivityResultLauncher

/** Holds the activity-result launcher once a screen has registered one. */
class LauncherRegistry(var launcher: ActivityResultLauncher? = null)
