/*
 * Wraps a single PendingIntent so that it can travel inside a Parcel as field id 1.
 */
package app.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class PendingResolution extends BaseParcelable {
    public static final Parcelable.Creator<PendingResolution> CREATOR = new ParcelCreator(24);

    public final PendingIntent pendingIntent;

    public PendingResolution(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // The caller's flags are forwarded to the PendingIntent write; a null pendingIntent is
        // passed through as it is, since this class makes no check.
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
