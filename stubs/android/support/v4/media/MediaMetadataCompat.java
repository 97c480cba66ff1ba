// Stand-in for media-compat's track metadata; the media session isn't run here.
package android.support.v4.media;

public class MediaMetadataCompat {
    public MediaMetadataCompat(android.os.Parcel parcel) {
    }
}
