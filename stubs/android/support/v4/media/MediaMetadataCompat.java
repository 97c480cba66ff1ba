// Stand-in for media-compat's track metadata: one Bundle of values, kept through a parcel; the media session isn't run here.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaMetadataCompat implements Parcelable {
    public final android.os.Bundle metadata;

    public MediaMetadataCompat(android.os.Bundle metadata) {
        this.metadata = metadata;
    }

    public MediaMetadataCompat(Parcel parcel) {
        this(parcel.readBundle(MediaMetadataCompat.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(metadata);
    }
}
