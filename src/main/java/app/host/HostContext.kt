package app.host

import android.content.Context

/** The context that the host app hands in. */
class HostContext(context: Context) {
    val applicationContext: Context = context.applicationContext
}
