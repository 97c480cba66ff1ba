/*
 * Carries a wallet record, from transaction ids and card text to barcode data, lists of messages,
 * locations, labels, images, links and text modules, plus info and extras objects, and writes it
 * into a Parcel. Every field is final and is set once by the constructor. writeToParcel emits the
 * fields in declaration order under ids 2 to 23.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelWriter;
import parcelable.BaseParcelable;
import walletdata.ParcelCreator;
import walletdata.WalletExtras;
import walletdata.WalletInfo;

public final class MaskedWallet extends BaseParcelable {
    public static final Parcelable.Creator<MaskedWallet> CREATOR = new ParcelCreator(20);

    public final String transactionId;

    public final String merchantTransactionId;

    public final String email;
    public final String displayName;

    public final String description;

    public final String title;

    public final String subtitle;

    public final String issuerName;

    public final String cardDescription;

    public final String cardNetwork;

    public final int state;

    public final ArrayList messages;

    public final WalletInfo info;

    public final ArrayList locations;

    public final String barcodeValue;

    public final String barcodeType;

    public final ArrayList labels;

    public final boolean active;

    public final ArrayList images;

    public final ArrayList links;

    public final ArrayList textModules;

    public final WalletExtras extras;

    /**
     * Takes 22 arguments in the same order as the field ids. The lists and objects are kept as the
     * caller's references, so later edits to those lists show up in this object and in any later
     * parcel write.
     */
    public MaskedWallet(String transactionId, String merchantTransactionId, String email, String displayName, String description, String title, String subtitle, String issuerName, String cardDescription, String cardNetwork, int state, ArrayList messages, WalletInfo info, ArrayList locations, String barcodeValue, String barcodeType, ArrayList labels, boolean active, ArrayList images, ArrayList links, ArrayList textModules, WalletExtras extras) {
        this.transactionId = transactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.email = email;
        this.displayName = displayName;
        this.description = description;
        this.title = title;
        this.subtitle = subtitle;
        this.issuerName = issuerName;
        this.cardDescription = cardDescription;
        this.cardNetwork = cardNetwork;
        this.state = state;
        this.messages = messages;
        this.info = info;
        this.locations = locations;
        this.barcodeValue = barcodeValue;
        this.barcodeType = barcodeType;
        this.labels = labels;
        this.active = active;
        this.images = images;
        this.links = links;
        this.textModules = textModules;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 2 to 23 match the fields one to one in declaration order. Inserting a field in the
        // middle would shift every later id and change which value each id carries.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.transactionId, false);
        ParcelWriter.writeString(parcel, 3, this.merchantTransactionId, false);
        ParcelWriter.writeString(parcel, 4, this.email, false);
        ParcelWriter.writeString(parcel, 5, this.displayName, false);
        ParcelWriter.writeString(parcel, 6, this.description, false);
        ParcelWriter.writeString(parcel, 7, this.title, false);
        ParcelWriter.writeString(parcel, 8, this.subtitle, false);
        ParcelWriter.writeString(parcel, 9, this.issuerName, false);
        ParcelWriter.writeString(parcel, 10, this.cardDescription, false);
        ParcelWriter.writeString(parcel, 11, this.cardNetwork, false);
        // state is written as given, with no range check.
        ParcelWriter.writeInt(parcel, 12, this.state);
        // The six lists go through writeTypedList, while the strings, the int state and the active
        // flag use the scalar writers; info and extras go through writeParcelable with the
        // caller's flags.
        ParcelWriter.writeTypedList(parcel, 13, this.messages, false);
        ParcelWriter.writeParcelable(parcel, 14, this.info, flags, false);
        ParcelWriter.writeTypedList(parcel, 15, this.locations, false);
        ParcelWriter.writeString(parcel, 16, this.barcodeValue, false);
        ParcelWriter.writeString(parcel, 17, this.barcodeType, false);
        ParcelWriter.writeTypedList(parcel, 18, this.labels, false);
        ParcelWriter.writeBoolean(parcel, 19, this.active);
        ParcelWriter.writeTypedList(parcel, 20, this.images, false);
        ParcelWriter.writeTypedList(parcel, 21, this.links, false);
        ParcelWriter.writeTypedList(parcel, 22, this.textModules, false);
        ParcelWriter.writeParcelable(parcel, 23, this.extras, flags, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
