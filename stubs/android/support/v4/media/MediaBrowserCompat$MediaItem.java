// Stand-in for media-compat's browsable media item: its media id and flags, kept through a parcel; the media session isn't run here.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBrowserCompat$MediaItem implements Parcelable {
    public final String mediaId;
    public final int flags;

    public MediaBrowserCompat$MediaItem(String mediaId, int flags) {
        this.mediaId = mediaId;
        this.flags = flags;
    }

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        this(parcel.readString(), parcel.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mediaId);
        out.writeInt(this.flags);
    }
}
