// Stand-in for the wallet library's WalletExtras, a nested parcelable of MaskedWallet; it holds nothing.
package walletdata;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;

public final class WalletExtras extends BaseParcelable {
    public static final Parcelable.Creator<WalletExtras> CREATOR = new ParcelCreator(8);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
