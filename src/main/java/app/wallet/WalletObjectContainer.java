/*
 * Holds a version, a name and a wallet object and writes them into a Parcel; the constructor picks
 * the wallet object according to the version.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class WalletObjectContainer extends BaseParcelable {
    public static final Parcelable.Creator<WalletObjectContainer> CREATOR = new ParcelCreator(22);

    public final int version;

    public final String name;

    public final CommonWalletObject walletObject;

    public WalletObjectContainer(int version, String legacyId, String name, CommonWalletObject walletObject) {
        this.version = version;
        this.name = name;
        // Versions below 3 carry only an id, wrapped here in a new wallet object.
        if (version < 3) {
            CommonWalletObject legacyObject = new CommonWalletObject();
            legacyObject.a = legacyId;
            this.walletObject = legacyObject;
        } else {
            // At version 3 and above the given object is kept and legacyId is ignored; below 3 the
            // object argument is ignored instead. For example, version 2 with legacyId "x" stores
            // a new object holding "x".
            this.walletObject = walletObject;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // legacyId is never written on its own, and id 2 is not used; below version 3 the wrapped
        // object at id 4 carries it.
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 3, this.name, false);
        ParcelWriter.writeParcelable(parcel, 4, this.walletObject, flags, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
