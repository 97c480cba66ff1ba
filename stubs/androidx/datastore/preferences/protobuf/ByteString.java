// Stand-in for the protobuf library's byte string.
package androidx.datastore.preferences.protobuf;

public final class ByteString {
    public final byte[] a;

    public ByteString(byte[] a) {
        this.a = a.clone();
    }
}
