// Stand-in for media-compat's media description: holds what it is given and the framework description.
package android.support.v4.media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class MediaDescriptionCompat(
    val mediaId: String?,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val description: CharSequence?,
    val iconBitmap: Bitmap?,
    val iconUri: Uri?,
    val extras: Bundle?,
    val mediaUri: Uri?,
) {
    @JvmField var y: Any? = null
}
