/*
 * Bundles a masked wallet, a wallet object container, wallet object data and an int type, and
 * writes them into a Parcel, passing the caller's flags on to each nested object.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class FullWalletData extends BaseParcelable {
    public static final Parcelable.Creator<FullWalletData> CREATOR = new ParcelCreator(15);

    public final MaskedWallet maskedWallet;

    public final WalletObjectContainer walletObjectContainer;

    public final WalletObjectData walletObjectData;
    public final int type;

    /**
     * Stores the given references directly; this constructor checks none of them for null.
     */
    public FullWalletData(MaskedWallet maskedWallet, WalletObjectContainer walletObjectContainer, WalletObjectData walletObjectData, int type) {
        this.maskedWallet = maskedWallet;
        this.walletObjectContainer = walletObjectContainer;
        this.walletObjectData = walletObjectData;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        // Ids 2 to 4 hold the three nested objects, each written with the incoming flags; the type
        // follows at id 5.
        ParcelWriter.writeParcelable(parcel, 2, this.maskedWallet, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.walletObjectContainer, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, this.walletObjectData, flags, false);
        ParcelWriter.writeInt(parcel, 5, this.type);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
