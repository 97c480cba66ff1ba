// Stand-in for the monitoring SDK's permission check and the standard library's capitalize.
package support

import android.content.Context
import android.content.pm.PackageManager
import java.util.Locale

object PermissionChecks {
    @JvmStatic
    fun hasNetworkStatePermission(context: Context) =
        context.checkPermission("android.permission.ACCESS_NETWORK_STATE", android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED
}

object TextCase {
    @JvmStatic
    fun capitalize(text: String) = text.replaceFirstChar { it.titlecase(Locale.ROOT) }
}
