package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

/**
 * Nested in PaymentDataRequest; it holds no fields, so its parcel is an empty object.
 */
public final class ShippingAddressRequirements extends BaseParcelable {
    public static final Parcelable.Creator<ShippingAddressRequirements> CREATOR = new ParcelCreator(2);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
