// Stand-in for the protobuf library's coded output: writes wire-format fields to a buffer.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;

public class CodedOutputStream {
    /** The field writer bound to this output. */
    public Object f;
    public ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void littleEndian(long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    /** Writes a tag. */
    public void writeTag(int field, int wireType) {
        varint((field << 3 | wireType) & 0xFFFFFFFFL);
    }

    public void writeBool(int field, boolean value) {
        writeTag(field, 0);
        out.write(value ? 1 : 0);
    }

    public void writeBytes(int field, ByteString value) {
        writeTag(field, 2);
        varint(value.a.length);
        out.write(value.a, 0, value.a.length);
    }

    public void writeFixed32(int field, int value) {
        writeTag(field, 5);
        littleEndian(value, 4);
    }

    public void writeFixed64(int field, long value) {
        writeTag(field, 1);
        littleEndian(value, 8);
    }

    /** An int32: a negative value is sign-extended to ten bytes. */
    public void writeInt32(int field, int value) {
        writeTag(field, 0);
        varint(value);
    }

    /** A length-delimited message, written through the bound writer. */
    public void writeMessage(int field, AbstractMessageLite message, Schema schema) {
        ByteArrayOutputStream outer = out;
        out = new ByteArrayOutputStream();
        schema.writeTo(message, f);
        byte[] body = out.toByteArray();
        out = outer;
        writeTag(field, 2);
        varint(body.length);
        out.write(body, 0, body.length);
    }

    /** A uint32. */
    public void writeUInt32(int field, int value) {
        writeTag(field, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void writeUInt64(int field, long value) {
        writeTag(field, 0);
        varint(value);
    }
}
