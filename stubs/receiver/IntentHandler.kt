// Stand-in for a messaging receiver's intent handler.
package receiver

import android.content.Intent

fun interface IntentHandler {
    fun handle(intent: Intent)
}
