// Stand-in for media-compat's result receiver wrapper: the receiver it wraps, kept through a parcel; the media session isn't run here.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaSessionCompat$ResultReceiverWrapper implements Parcelable {
    public final android.os.ResultReceiver receiver;

    public MediaSessionCompat$ResultReceiverWrapper(android.os.ResultReceiver receiver) {
        this.receiver = receiver;
    }

    public MediaSessionCompat$ResultReceiverWrapper(Parcel parcel) {
        this(android.os.ResultReceiver.CREATOR.createFromParcel(parcel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        receiver.writeToParcel(out, flags);
    }
}
