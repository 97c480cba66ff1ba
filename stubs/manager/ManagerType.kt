// Stand-in for the app-events SDK's per-application manager.
package manager

import android.content.Context

class ManagerType(val context: Context, val applicationId: String?)
