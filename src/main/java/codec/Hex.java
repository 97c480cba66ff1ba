/*
 * Converts the first length bytes of an array into hex characters, two per byte, looked up in a
 * shared HexAlphabet table, and returns them as a new byte array. Input is handled in blocks of up
 * to 36 bytes. Each block is written through one reused buffer into an in-memory stream.
 */
package codec;

import java.io.ByteArrayOutputStream;

import encoding.HexAlphabet;
import errors.EncodingException;

public abstract class Hex {

    public static final HexAlphabet ENCODER = new HexAlphabet();

    public static byte[] encode(byte[] data, int length) {


        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            HexAlphabet encoder = ENCODER;

            // Seventy-two bytes hold the two characters for each of the at most 36 input bytes in
            // a block.
            byte[] buf = new byte[72];

            int offset    = 0;
            // A length of zero or less skips the loop, so the result is an empty array.
            int remaining = length;

            // Encodes at most 36 input bytes (72 hex characters) per block.
            while (remaining > 0) {

                int blockLength = Math.min(36, remaining);

                int ibStop     = offset + blockLength;
                int bufPointer = 0;


                for (int ib = offset; ib < ibStop; ib++) {
                    // Masking gives 0 to 255, so a negative byte never indexes the table with a
                    // negative value.
                    int d = data[ib] & 0xFF;
                    // The high nibble goes first: for 0xAB, the table entries at 10 and then 11
                    // are written.
                    buf[bufPointer++] = encoder.table[d >>> 4];
                    buf[bufPointer++] = encoder.table[d & 0x0F];
                }

                baos.write(buf, 0, bufPointer);

                remaining -= blockLength;
                offset = ibStop;
            }

        }
        catch (Exception ex) {
            // Any failure, such as a length larger than the array, becomes an EncodingException
            // with code 1 that keeps the original cause.
            throw new EncodingException(1, "exception encoding Hex string: " + ex.getMessage(), ex);
        }

        return baos.toByteArray();
    }
}
