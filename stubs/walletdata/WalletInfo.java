// Stand-in for the wallet library's WalletInfo, a nested parcelable of MaskedWallet; it holds nothing.
package walletdata;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;

public final class WalletInfo extends BaseParcelable {
    public static final Parcelable.Creator<WalletInfo> CREATOR = new ParcelCreator(7);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
