/*
 * Holds a cart's items, total, currency, options, an enabled flag and a note, and writes them into
 * a Parcel as id-tagged fields. Only the note can change after construction.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class CartDetails extends BaseParcelable {
    public static final Parcelable.Creator<CartDetails> CREATOR = new ParcelCreator(19);

    public final ArrayList items;

    public final String total;

    public final String currency;
    public final ArrayList options;

    public final boolean enabled;

    /**
     * The only non-final field, so it can be reassigned after the object is built and before it is
     * written.
     */
    public String note;

    public CartDetails(ArrayList items, String total, String currency, ArrayList options, boolean enabled, String note) {
        this.items = items;
        this.total = total;
        this.currency = currency;
        this.options = options;
        this.enabled = enabled;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // Ids run 2 and then 4 to 8, and id 3 is not written; changing any id changes which value
        // sits under it.
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.writeString(parcel, 4, this.total, false);
        ParcelWriter.writeString(parcel, 5, this.currency, false);
        ParcelWriter.writeList(parcel, 6, this.options);
        ParcelWriter.writeBoolean(parcel, 7, this.enabled);
        ParcelWriter.writeString(parcel, 8, this.note, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
