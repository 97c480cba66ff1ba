/*
 * Checks that ByteBlob copies its input, so later writes to the caller's array leave data
 * unchanged.
 */
package bytes

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class ByteBlobTest {
    @Test
    fun keepsACopyOfTheInput() {
        val input = byteArrayOf(1, 2, 3)
        val blob = ByteBlob(input)
        input[0] = 9
        assertArrayEquals(byteArrayOf(1, 2, 3), blob.data)
    }
}
