// Stand-in for an activity result: its code and data.
package activityresult

class ActivityResultLike(@JvmField val resultCode: Int, @JvmField val data: android.content.Intent?)
