/*
 * Describes a payment data request either field by field or as a raw JSON string, and writes it
 * into a Parcel under ids 1 to 12. The no-argument constructor and fromJson give a request with
 * enabled set and every other field at its Java default. The full constructor sets every field at
 * once. Apart from enabled, the fields are public and mutable, so callers may fill them in after
 * construction.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class PaymentDataRequest extends BaseParcelable {
    public static final Parcelable.Creator<PaymentDataRequest> CREATOR = new ParcelCreator(5);

    public boolean emailRequired;

    public boolean phoneRequired;

    public PaymentMethodRequest paymentMethodRequest;
    public boolean shippingRequired;

    public TransactionInfo transactionInfo;

    public ArrayList allowedMethods;

    public ShippingAddressRequirements shippingRequirements;

    public PaymentDataOptions options;

    public final boolean enabled;

    public String json;

    public byte[] payload;

    public Bundle extras;

    public PaymentDataRequest() {
        // The only field this constructor sets; the booleans start false and the references start
        // null.
        this.enabled = true;
    }

    public static PaymentDataRequest fromJson(String paymentDataRequestJson) {
        // The object is created before the null check, so a null argument throws
        // NullPointerException with a message and the new request is discarded.
        PaymentDataRequest paymentDataRequest = new PaymentDataRequest();
        if (paymentDataRequestJson == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null!");
        }
        // Only json is set here, so a request built this way writes enabled as true, the other
        // three booleans as false, and null for every reference except json.
        paymentDataRequest.json = paymentDataRequestJson;
        return paymentDataRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.emailRequired);
        ParcelWriter.writeBoolean(parcel, 2, this.phoneRequired);
        ParcelWriter.writeParcelable(parcel, 3, this.paymentMethodRequest, flags, false);
        ParcelWriter.writeBoolean(parcel, 4, this.shippingRequired);
        ParcelWriter.writeParcelable(parcel, 5, this.transactionInfo, flags, false);
        ParcelWriter.writeList(parcel, 6, this.allowedMethods);
        ParcelWriter.writeParcelable(parcel, 7, this.shippingRequirements, flags, false);
        ParcelWriter.writeParcelable(parcel, 8, this.options, flags, false);
        ParcelWriter.writeBoolean(parcel, 9, this.enabled);
        ParcelWriter.writeString(parcel, 10, this.json, false);
        // extras is written at id 11 and payload at id 12, the reverse of their declaration and
        // constructor order, so the id fixes the layout, not the field position.
        ParcelWriter.writeBundle(parcel, 11, this.extras, false);
        ParcelWriter.writeByteArray(parcel, 12, this.payload, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }

    public PaymentDataRequest(boolean emailRequired, boolean phoneRequired, PaymentMethodRequest paymentMethodRequest, boolean shippingRequired, TransactionInfo transactionInfo, ArrayList allowedMethods, ShippingAddressRequirements shippingRequirements, PaymentDataOptions options, boolean enabled, String json, byte[] payload, Bundle extras) {
        this.emailRequired = emailRequired;
        this.phoneRequired = phoneRequired;
        this.paymentMethodRequest = paymentMethodRequest;
        this.shippingRequired = shippingRequired;
        this.transactionInfo = transactionInfo;
        this.allowedMethods = allowedMethods;
        this.shippingRequirements = shippingRequirements;
        this.options = options;
        this.enabled = enabled;
        this.json = json;
        this.payload = payload;
        this.extras = extras;
    }
}
