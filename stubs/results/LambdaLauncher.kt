// Stand-in for the activity-result launcher: it starts the activity that the intent names.
package results

class LambdaLauncher(private val context: android.content.Context) {
    fun launch(intent: android.content.Intent, options: Any?) = context.startActivity(intent)
}
