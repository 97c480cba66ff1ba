/*
 * Checks Hex.encode, which turns the first length bytes into ASCII hex, high nibble first; for
 * example 0xAB becomes ab.
 */
package codec

import errors.EncodingException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class HexTest {
    private fun hex(s: String) = s.toByteArray(Charsets.US_ASCII)

    @Test
    fun encodesHighNibbleFirstIncludingNegativeBytes() {
        assertArrayEquals(hex("00ab7f"), Hex.encode(byteArrayOf(0, 0xAB.toByte(), 0x7F, 9), 3))
    }

    @Test
    fun encodesPastOneBlockAndNothingForNoLength() {
        val data = ByteArray(100) { it.toByte() }
        val out = Hex.encode(data, 100)
        assertEquals(200, out.size)
        // Bytes 0 to 99 give 200 characters, and the last four encode bytes 98 and 99 as 62 and
        // 63.
        assertArrayEquals(hex("6263"), out.copyOfRange(196, 200))
        assertEquals(0, Hex.encode(data, -1).size)
    }

    @Test
    fun lengthPastTheDataEndsInEncodingException() {
        // Asking for 3 bytes from a 2-byte array fails with an EncodingException of code 1 and a
        // fixed message prefix.
        val e = runCatching { Hex.encode(byteArrayOf(1, 2), 3) }.exceptionOrNull() as EncodingException
        assertEquals(1, e.code)
        assertEquals(true, e.message!!.startsWith("exception encoding Hex string: "))
    }
}
