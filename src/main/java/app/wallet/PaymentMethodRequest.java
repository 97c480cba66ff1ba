/*
 * Holds a list of allowed methods, two flags and an int mode, and writes them into a Parcel under
 * ids 1 to 4 in declaration order.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class PaymentMethodRequest extends BaseParcelable {
    public static final Parcelable.Creator<PaymentMethodRequest> CREATOR = new ParcelCreator(14);

    public final ArrayList allowedMethods;

    public final boolean required;

    public final boolean enabled;
    public final int mode;

    public PaymentMethodRequest(ArrayList allowedMethods, boolean required, boolean enabled, int mode) {
        this.allowedMethods = allowedMethods;
        this.required = required;
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // The list is written through writeList, not writeTypedList. It is the caller's list as
        // passed to the constructor, so edits made to it after construction are included in the
        // write.
        ParcelWriter.writeList(parcel, 1, this.allowedMethods);
        ParcelWriter.writeBoolean(parcel, 2, this.required);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.writeInt(parcel, 4, this.mode);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
