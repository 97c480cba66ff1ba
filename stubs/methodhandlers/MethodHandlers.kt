// Stand-in for the Flutter embedding's system-channel call handlers (deferred components, process text).
package methodhandlers

import android.content.Intent
import android.content.pm.PackageManager
import app.bridge2.PlatformBridge
import messaging.MethodCall
import messaging.MethodCallHandler
import messaging.MethodResult

/** kind 7 lists the text-processing activities by name and label; kind 1 has no component manager. */
class MethodCallAdapter(private val owner: PlatformBridge, private val kind: Int) : MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        if (kind == 1) {
            result.error("UNAVAILABLE", "No deferred component manager is set.", null)
        } else if (call.method == "ProcessText.queryTextActions") {
            val manager = owner.helper as PackageManager
            val actions = manager.queryIntentActivities(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)
            result.success(actions.associate { it.activityInfo.name to it.loadLabel(manager).toString() })
        } else {
            result.notImplemented()
        }
    }
}

class StateHolder
