// Stand-in for the app-events SDK's log switchboard, on android.util.Log.
package logging

import android.util.Log
import sdk.LogLevel

object Config {
    @JvmField
    val enabled = mutableSetOf(LogLevel.APP_EVENTS)

    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String) {
        if (level in enabled) Log.d(tag, message)
    }
}
