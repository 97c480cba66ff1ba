/*
 * Holds a result record made of an identifier, shipping data, a user address, an optional checkout
 * error, a token, JSON and two bundles. It can both parcel itself and store itself in an Intent.
 * handleIntent reuses writeToParcel, so the intent extra carries exactly the layout written under
 * ids 1 to 8.
 */
package app.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class PaymentDataResult extends BaseParcelable implements IntentHandler {
    public static final Parcelable.Creator<PaymentDataResult> CREATOR = new ParcelCreator(4);

    public final String identifier;

    public final ShippingAddressData shippingAddressData;

    public final UserAddress userAddress;
    public final CheckoutError checkoutError;

    public final String token;

    public final Bundle extras;

    public final String json;

    public final Bundle metadata;

    public PaymentDataResult(String identifier, ShippingAddressData shippingAddressData, UserAddress userAddress, CheckoutError checkoutError, String token, Bundle extras, String json, Bundle metadata) {
        this.identifier = identifier;
        this.shippingAddressData = shippingAddressData;
        this.userAddress = userAddress;
        this.checkoutError = checkoutError;
        this.token = token;
        this.extras = extras;
        this.json = json;
        this.metadata = metadata;
    }

    // Stores this result in the intent as marshalled parcel bytes.
    @Override
    public final void handleIntent(Intent intent) {
        // A pooled Parcel is borrowed, filled with flags 0, marshalled into a byte array and
        // returned to the pool. The bytes are taken before recycle because the parcel's contents
        // are not valid after recycling.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        // The bytes go under a fixed extra key; reading them back means unmarshalling them into a
        // Parcel and reading the same id layout.
        intent.putExtra("com.google.android.gms.wallet.PaymentData", bytes);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.identifier, false);
        ParcelWriter.writeParcelable(parcel, 2, this.shippingAddressData, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.userAddress, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, this.checkoutError, flags, false);
        ParcelWriter.writeString(parcel, 5, this.token, false);
        ParcelWriter.writeBundle(parcel, 6, this.extras, false);
        ParcelWriter.writeString(parcel, 7, this.json, false);
        ParcelWriter.writeBundle(parcel, 8, this.metadata, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
