// Stand-in for the activity result: the returned Intent and result code.
package androidx.activity.result

class ActivityResult(@JvmField val a: android.content.Intent?, @JvmField val b: Int)
