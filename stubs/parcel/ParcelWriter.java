// Stand-in for the wallet library's field writer: an object header, then id-tagged fields.
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An object is its header magic, its size in bytes, then its fields. A field is a key (the id,
 * with 1 << 16 added for a nested parcelable), then its value in Parcel.writeValue form, or, for a
 * nested parcelable, in Parcel.writeParcelable form with the caller's flags.
 */
public final class ParcelWriter {
    public static final int NESTED = 1 << 16;

    private ParcelWriter() {
    }

    public static int beginObjectHeader(int magic, Parcel parcel) {
        parcel.writeInt(magic);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeValue(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value != null || writeNull) {
            parcel.writeInt(id);
            parcel.writeValue(value);
        }
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        writeValue(parcel, id, value, writeNull);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeValue(parcel, id, value, true);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeValue(parcel, id, value, true);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeValue(parcel, id, value, true);
    }

    public static void writeList(Parcel parcel, int id, List value) {
        writeValue(parcel, id, value, false);
    }

    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value, boolean writeNull) {
        writeValue(parcel, id, value, writeNull);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        writeValue(parcel, id, value, writeNull);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        writeValue(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeValue(parcel, id, null, writeNull);
        } else {
            parcel.writeInt(id | NESTED);
            parcel.writeParcelable(value, flags);
        }
    }
}
