/*
 * Holds a wallet object with a title, subtitle, note, label, extra text and a start and end time
 * in milliseconds, and writes them into a Parcel under ids 2 to 9.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class WalletObjectData extends BaseParcelable {
    public static final Parcelable.Creator<WalletObjectData> CREATOR = new ParcelCreator(17);

    public final CommonWalletObject walletObject;

    public final String title;

    public final String subtitle;
    public final long startMillis;

    public final String label;

    public final long endMillis;

    public final String extra;

    public final String note;

    /**
     * The parameter order, with note before startMillis, matches the written order: note goes to
     * id 5, between subtitle and startMillis, even though the fields are declared in a different
     * order.
     */
    public WalletObjectData(CommonWalletObject walletObject, String title, String subtitle, String note, long startMillis, String label, long endMillis, String extra) {
        new CommonWalletObject();
        // The given walletObject is stored as passed, even when null; unlike
        // WalletObjectContainer, there is no version handling here.
        this.walletObject = walletObject;
        this.title = title;
        this.subtitle = subtitle;
        this.startMillis = startMillis;
        this.label = label;
        this.endMillis = endMillis;
        this.extra = extra;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.walletObject, flags, false);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeString(parcel, 4, this.subtitle, false);
        ParcelWriter.writeString(parcel, 5, this.note, false);
        // Both times are written as raw longs, with no check that endMillis comes after
        // startMillis.
        ParcelWriter.writeLong(parcel, 6, this.startMillis);
        ParcelWriter.writeString(parcel, 7, this.label, false);
        ParcelWriter.writeLong(parcel, 8, this.endMillis);
        ParcelWriter.writeString(parcel, 9, this.extra, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
