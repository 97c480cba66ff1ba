// Stand-in for media-compat's session token: holds the framework token it wraps.
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
    public final android.os.Parcelable token;

    public MediaSessionCompat$Token(android.os.Parcelable token) {
        this.token = token;
    }
}
