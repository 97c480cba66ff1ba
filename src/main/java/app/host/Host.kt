package app.host

import android.app.Activity

/** The screen that starts an activity when no registered launcher can. */
class Host(val activity: Activity)
