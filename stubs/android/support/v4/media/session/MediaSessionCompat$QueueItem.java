// Stand-in for media-compat's queue item: its media id and queue id, kept through a parcel; the media session isn't run here.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaSessionCompat$QueueItem implements Parcelable {
    public final String mediaId;
    public final long queueId;

    public MediaSessionCompat$QueueItem(String mediaId, long queueId) {
        this.mediaId = mediaId;
        this.queueId = queueId;
    }

    public MediaSessionCompat$QueueItem(Parcel parcel) {
        this(parcel.readString(), parcel.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mediaId);
        out.writeLong(queueId);
    }
}
