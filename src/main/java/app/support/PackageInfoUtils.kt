package app.support

import android.content.Context
import java.io.File
import java.security.MessageDigest

/** MD5 checksums (32 hex characters) of the app's own package file. */
object PackageInfoUtils {
    @JvmStatic
    fun checksumOf(context: Context): String? = fileChecksum(context.packageCodePath)

    @JvmStatic
    fun fileChecksum(path: String?): String? = try {
        MessageDigest.getInstance("MD5").digest(File(path!!).readBytes()).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
