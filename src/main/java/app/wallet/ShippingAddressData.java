/*
 * Holds an address entry with an id, label, description, an int type and a UserAddress, and writes
 * them into a Parcel under ids 1 to 5 in declaration order.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class ShippingAddressData extends BaseParcelable {
    public static final Parcelable.Creator<ShippingAddressData> CREATOR = new ParcelCreator(13);

    public final String id;

    public final String label;

    public final String description;
    public final int type;

    public final UserAddress address;

    /**
     * References are stored as given; none of them is checked for null.
     */
    public ShippingAddressData(String id, String label, String description, int type, UserAddress address) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.type = type;
        this.address = address;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.id, false);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        ParcelWriter.writeString(parcel, 3, this.description, false);
        ParcelWriter.writeInt(parcel, 4, this.type);
        // The address is nested through writeParcelable with the caller's flags; the strings and
        // the type before it take no flags.
        ParcelWriter.writeParcelable(parcel, 5, this.address, flags, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
