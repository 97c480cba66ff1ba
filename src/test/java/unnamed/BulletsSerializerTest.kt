/*
 * Checks BulletsSerializer: encoding writes id, then bullets, and leaves out the point's null icon
 * and title; decoding accepts the keys in any order; JSON with no bullets list fails with
 * MissingFieldException.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class BulletsSerializerTest {
    @Test
    fun writesBothFieldsAndReadsThemInAnyOrder() {
        val bullets = Bullets("b", listOf(GenericBulletPoint("p", null, null, "c")))
        assertEquals("""{"id":"b","bullets":[{"id":"p","content":"c"}]}""", Json.encodeToString(BulletsSerializer.INSTANCE, bullets))
        assertEquals(bullets, Json.decodeFromString(BulletsSerializer.INSTANCE, """{"bullets":[{"content":"c","id":"p"}],"id":"b"}"""))
    }

    @Test(expected = MissingFieldException::class)
    fun missingListFails() {
        Json.decodeFromString(BulletsSerializer.INSTANCE, """{"id":"b"}""")
    }
}
