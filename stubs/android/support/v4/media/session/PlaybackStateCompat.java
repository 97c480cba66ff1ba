// Stand-in for media-compat's playback state; the media session isn't run here.
package android.support.v4.media.session;

public class PlaybackStateCompat {
    public PlaybackStateCompat(android.os.Parcel parcel) {
    }
}
