// Stand-in for the payments SDK's auth host: the activity and its status bar colour.
package host

import android.app.Activity

class ActivityHost(val activity: Activity, val statusBarColor: Int?)
