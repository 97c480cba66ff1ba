/*
 * Keeps its own copy of the given byte array, taken when the object is built.
 */
package bytes;

public final class ByteBlob {

    public final byte[] data;

    public ByteBlob(byte[] data) {
        int length = data.length;
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }
}
