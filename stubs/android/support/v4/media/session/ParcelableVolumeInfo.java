// Stand-in for media-compat's volume info; the media session isn't run here.
package android.support.v4.media.session;

public class ParcelableVolumeInfo {
    public ParcelableVolumeInfo(android.os.Parcel parcel) {
    }
}
