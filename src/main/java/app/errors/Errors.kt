package app.errors

import android.util.Log

/** Where failures that the app can go on after are reported. */
object Errors {
    @JvmStatic
    fun handle(e: Throwable) {
        Log.w("Errors", "Ignored failure", e)
    }
}
