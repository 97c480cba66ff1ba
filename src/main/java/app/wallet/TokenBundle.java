/*
 * Pairs a token string with a Bundle and writes them into a Parcel under ids 2 and 3.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;

public final class TokenBundle extends BaseParcelable {
    public static final Parcelable.Creator<TokenBundle> CREATOR = new ParcelCreator(11);

    public final String token;

    public final Bundle extras;

    public TokenBundle(String token, Bundle extras) {
        this.token = token;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.token, false);
        // The Bundle is the caller's instance, so entries added to it after construction are
        // included when this object is written.
        ParcelWriter.writeBundle(parcel, 3, this.extras, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
