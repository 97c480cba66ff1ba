// Stand-in for media-compat's volume info: the current and maximum volume, kept through a parcel; the media session isn't run here.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableVolumeInfo implements Parcelable {
    public final int currentVolume;
    public final int maxVolume;

    public ParcelableVolumeInfo(int currentVolume, int maxVolume) {
        this.currentVolume = currentVolume;
        this.maxVolume = maxVolume;
    }

    public ParcelableVolumeInfo(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(currentVolume);
        out.writeInt(maxVolume);
    }
}
