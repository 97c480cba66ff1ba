// Stand-in for Play Services' CommonWalletObject: a parcelable wallet object with its id in a.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommonWalletObject implements Parcelable {
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new Parcelable.Creator<CommonWalletObject>() {
        @Override
        public CommonWalletObject createFromParcel(Parcel parcel) {
            CommonWalletObject object = new CommonWalletObject();
            object.a = parcel.readString();
            return object;
        }

        @Override
        public CommonWalletObject[] newArray(int size) {
            return new CommonWalletObject[size];
        }
    };

    public String a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the id as a bare string, unlike Play Services' safe-parcel layout of every
        // field.
        parcel.writeString(this.a);
    }
}
