// Stand-in for the activity-result launcher of an activity: it starts the activity that the intent names, for a result.
package results

class LambdaLauncher(private val activity: android.app.Activity) {
    fun launch(intent: android.content.Intent, options: Any?) = activity.startActivityForResult(intent, 0, options as android.os.Bundle?)
}
