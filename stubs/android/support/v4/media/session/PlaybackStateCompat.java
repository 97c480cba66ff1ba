// Stand-in for media-compat's playback state: the state and the position, kept through a parcel; the media session isn't run here.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaybackStateCompat implements Parcelable {
    public final int state;
    public final long position;

    public PlaybackStateCompat(int state, long position) {
        this.state = state;
        this.position = position;
    }

    public PlaybackStateCompat(Parcel parcel) {
        this(parcel.readInt(), parcel.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(state);
        out.writeLong(position);
    }
}
