// Stand-in for media-compat's queue item; the media session isn't run here.
package android.support.v4.media.session;

public class MediaSessionCompat$QueueItem {
    public MediaSessionCompat$QueueItem(android.os.Parcel parcel) {
    }
}
