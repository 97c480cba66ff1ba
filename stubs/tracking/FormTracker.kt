// Stand-in for a form's change tracker: the changes it was handed, and the task that hands one on.
package tracking

class FormTracker(@JvmField val scopeContext: kotlin.coroutines.CoroutineContext) {
    @JvmField val changes = ArrayList<FieldChange>()
}

data class FieldChange(val value: String, val wasSet: Boolean, val changedLines: Int)

class TrackTask(@JvmField val tracker: FormTracker, @JvmField val change: FieldChange, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?): Any? = tracker.changes.add(change)
}
