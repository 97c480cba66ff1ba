/*
 * Pairs an integer code with a message and writes both into a Parcel under ids 2 and 3.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class CheckoutError extends BaseParcelable {
    public static final Parcelable.Creator<CheckoutError> CREATOR = new ParcelCreator(6);

    public final int code;

    public final String message;

    public CheckoutError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // The code is written as given, with no range check, unlike ValidationError, which writes
        // unknown codes as 0.
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeString(parcel, 3, this.message, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
