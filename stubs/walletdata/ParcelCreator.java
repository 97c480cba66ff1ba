// Stand-in for the wallet library's creator: reads back what each class's writeToParcel wrote.
package walletdata;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

import app.wallet.*;
import parcel.ParcelWriter;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /** The fields of one object by id, read up to the end that its header gives. */
    private static SparseArray<Object> readFields(Parcel parcel) {
        // This stub expects the id alone as a whole int and then a separate length int. The wallet
        // library's reader takes the id from the low 16 bits and, when the high half is all ones,
        // reads the length from the next int, so library-written parcels fail here.
        if (parcel.readInt() != 20293) {
            throw new BadParcelableException("Bad object header at " + (parcel.dataPosition() - 4));
        }
        int end = parcel.readInt() + parcel.dataPosition();
        ClassLoader loader = ParcelCreator.class.getClassLoader();
        SparseArray<Object> fields = new SparseArray<>();
        while (parcel.dataPosition() < end) {
            int key = parcel.readInt();
            // This stub reads each field whole, with readValue or readParcelable chosen by a flag
            // bit in its key. The library reads each field by its declared type and skips ids it
            // does not know.
            fields.put(key & 0xFFFF, (key & ParcelWriter.NESTED) != 0 ? parcel.readParcelable(loader) : parcel.readValue(loader));
        }
        parcel.setDataPosition(end);
        return fields;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        SparseArray<Object> f = readFields(parcel);
        switch (this.type) {
            case 1:
                return new TransactionInfo();
            case 2:
                return new ShippingAddressRequirements();
            case 3:
                return new PaymentDataOptions();
            case 4:
                return new PaymentDataResult((String) f.get(1), (ShippingAddressData) f.get(2), (UserAddress) f.get(3), (CheckoutError) f.get(4), (String) f.get(5), (Bundle) f.get(6), (String) f.get(7), (Bundle) f.get(8));
            case 5:
                // This stub throws when it casts an absent primitive field, because null cannot be
                // unboxed, whereas the library's creators leave that field false or zero.
                return new PaymentDataRequest((boolean) f.get(1), (boolean) f.get(2), (PaymentMethodRequest) f.get(3), (boolean) f.get(4), (TransactionInfo) f.get(5), (ArrayList) f.get(6), (ShippingAddressRequirements) f.get(7), (PaymentDataOptions) f.get(8), (boolean) f.get(9), (String) f.get(10), (byte[]) f.get(12), (Bundle) f.get(11));
            case 6:
                return new CheckoutError((int) f.get(2), (String) f.get(3));
            case 7:
                return new WalletInfo();
            case 8:
                return new WalletExtras();
            case 11:
                return new TokenBundle((String) f.get(2), (Bundle) f.get(3));
            case 13:
                return new ShippingAddressData((String) f.get(1), (String) f.get(2), (String) f.get(3), (int) f.get(4), (UserAddress) f.get(5));
            case 14:
                return new PaymentMethodRequest((ArrayList) f.get(1), (boolean) f.get(2), (boolean) f.get(3), (int) f.get(4));
            case 15:
                return new FullWalletData((MaskedWallet) f.get(2), (WalletObjectContainer) f.get(3), (WalletObjectData) f.get(4), (int) f.get(5));
            case 17:
                return new WalletObjectData((CommonWalletObject) f.get(2), (String) f.get(3), (String) f.get(4), (String) f.get(5), (long) f.get(6), (String) f.get(7), (long) f.get(8), (String) f.get(9));
            case 18:
                return new ValidationError((String) f.get(2), (int) f.get(4), (String) f.get(3));
            case 19:
                return new CartDetails((ArrayList) f.get(2), (String) f.get(4), (String) f.get(5), (ArrayList) f.get(6), (boolean) f.get(7), (String) f.get(8));
            case 20:
                return new MaskedWallet((String) f.get(2), (String) f.get(3), (String) f.get(4), (String) f.get(5), (String) f.get(6), (String) f.get(7), (String) f.get(8), (String) f.get(9), (String) f.get(10), (String) f.get(11), (int) f.get(12), (ArrayList) f.get(13), (WalletInfo) f.get(14), (ArrayList) f.get(15), (String) f.get(16), (String) f.get(17), (ArrayList) f.get(18), (boolean) f.get(19), (ArrayList) f.get(20), (ArrayList) f.get(21), (ArrayList) f.get(22), (WalletExtras) f.get(23));
            case 22:
                // Id 2 (the legacy id) is never written: below version 3 the object at id 4 holds it.
                CommonWalletObject object = (CommonWalletObject) f.get(4);
                return new WalletObjectContainer((int) f.get(1), object == null ? null : object.a, (String) f.get(3), object);
            case 23:
                return new ResponseCode((int) f.get(1));
            default:
                return new PendingResolution((PendingIntent) f.get(1));
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 1:
                return new TransactionInfo[size];
            case 2:
                return new ShippingAddressRequirements[size];
            case 3:
                return new PaymentDataOptions[size];
            case 4:
                return new PaymentDataResult[size];
            case 5:
                return new PaymentDataRequest[size];
            case 6:
                return new CheckoutError[size];
            case 7:
                return new WalletInfo[size];
            case 8:
                return new WalletExtras[size];
            case 11:
                return new TokenBundle[size];
            case 13:
                return new ShippingAddressData[size];
            case 14:
                return new PaymentMethodRequest[size];
            case 15:
                return new FullWalletData[size];
            case 17:
                return new WalletObjectData[size];
            case 18:
                return new ValidationError[size];
            case 19:
                return new CartDetails[size];
            case 20:
                return new MaskedWallet[size];
            case 22:
                return new WalletObjectContainer[size];
            case 23:
                return new ResponseCode[size];
            default:
                return new PendingResolution[size];
        }
    }
}
