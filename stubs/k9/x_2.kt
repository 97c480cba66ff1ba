// Stand-in for the analytics SDK's holder of the application context.
package k9

import android.content.Context

object x_2 {
    var context: Context? = null

    fun a(): Context = context ?: throw IllegalStateException("The SDK has not been initialized")
}
