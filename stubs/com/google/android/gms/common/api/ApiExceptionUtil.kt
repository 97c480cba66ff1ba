// Stand-in for Play Services' status-to-exception conversion.
package com.google.android.gms.common.api

object ApiExceptionUtil {
    /** The exception that a failed status stands for. */
    @JvmStatic fun fromStatus(status: Status) = Exception("Status code " + status.statusCode)
}
