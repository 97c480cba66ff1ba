// Stand-in for media-compat's result receiver wrapper; the media session isn't run here.
package android.support.v4.media.session;

public class MediaSessionCompat$ResultReceiverWrapper {
    public MediaSessionCompat$ResultReceiverWrapper(android.os.Parcel parcel) {
    }
}
