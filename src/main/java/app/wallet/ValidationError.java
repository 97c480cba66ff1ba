/*
 * Holds a title, message and int code for an error and writes them into a Parcel, limiting the
 * written code to a small fixed set.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class ValidationError extends BaseParcelable {
    public static final Parcelable.Creator<ValidationError> CREATOR = new ParcelCreator(18);

    public final String title;

    public final String message;

    public final int code;

    /**
     * Parameters come as title, code, message, but the ids are title 2, message 3, code 4, so the
     * constructor order does not match the written order.
     */
    public ValidationError(String title, int code, String message) {
        this.title = title;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.title, false);
        ParcelWriter.writeString(parcel, 3, this.message, false);
        // Only the written copy is mapped, so a code of 7 stays 7 in the object but is written as
        // 0.
        int writtenCode = this.code;
        // Codes other than 1, 2 and 3 are written as 0.
        if (writtenCode != 1 && writtenCode != 2 && writtenCode != 3) {
            writtenCode = 0;
        }
        ParcelWriter.writeInt(parcel, 4, writtenCode);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
