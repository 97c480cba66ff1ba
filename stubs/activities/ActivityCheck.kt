// Stand-in for an activity-info holder.
package activities

class ActivityCheck(val info: android.content.ComponentName)
