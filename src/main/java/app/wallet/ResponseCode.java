/*
 * Wraps one int code and writes it into a Parcel as field id 1.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class ResponseCode extends BaseParcelable {
    public static final Parcelable.Creator<ResponseCode> CREATOR = new ParcelCreator(23);

    public final int code;

    public ResponseCode(int code) {
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // The code is written as given, with no range check.
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
