/*
 * Checks HeaderSerializer: a header decoded from title, icon and alignment re-encodes to the same
 * text, with its null second value neither read nor written; an alignment name that is not an
 * Alignment constant fails with SerializationException.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import lm.Image
import org.junit.Assert.assertEquals
import org.junit.Test

class HeaderSerializerTest {
    @Test
    fun roundTripsThePresentFields() {
        val json = """{"title":"T","icon":"u","alignment":"CENTER"}"""
        val header = Json.decodeFromString(HeaderSerializer.INSTANCE, json)
        assertEquals(Header("T", null, Image("u"), Alignment.CENTER), header)
        assertEquals(json, Json.encodeToString(HeaderSerializer.INSTANCE, header))
    }

    @Test(expected = SerializationException::class)
    fun unknownAlignmentFails() {
        Json.decodeFromString(HeaderSerializer.INSTANCE, """{"alignment":"MIDDLE"}""")
    }
}
