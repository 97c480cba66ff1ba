// Stand-in for media-compat's browsable media item; the media session isn't run here.
package android.support.v4.media;

public class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(android.os.Parcel parcel) {
    }
}
