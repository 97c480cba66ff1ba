// Stand-in for the protobuf library's coded output (obfuscated): writes wire-format fields to a buffer.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;

public class o_2 {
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
    public void s0(int field, int wireType) {
        varint((field << 3 | wireType) & 0xFFFFFFFFL);
    }

    public void e0(int field, boolean value) {
        s0(field, 0);
        out.write(value ? 1 : 0);
    }

    public void g0(int field, i_2 value) {
        s0(field, 2);
        varint(value.a.length);
        out.write(value.a, 0, value.a.length);
    }

    public void i0(int field, int value) {
        s0(field, 5);
        littleEndian(value, 4);
    }

    public void k0(int field, long value) {
        s0(field, 1);
        littleEndian(value, 8);
    }

    /** An int32: a negative value is sign-extended to ten bytes. */
    public void m0(int field, int value) {
        s0(field, 0);
        varint(value);
    }

    /** A length-delimited message, written through the bound writer. */
    public void o0(int field, b_2 message, c1_2 schema) {
        ByteArrayOutputStream outer = out;
        out = new ByteArrayOutputStream();
        schema.h(message, f);
        byte[] body = out.toByteArray();
        out = outer;
        s0(field, 2);
        varint(body.length);
        out.write(body, 0, body.length);
    }

    /** A uint32. */
    public void t0(int field, int value) {
        s0(field, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void v0(int field, long value) {
        s0(field, 0);
        varint(value);
    }
}
