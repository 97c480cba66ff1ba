/*
 * Checks that BodyEntries encodes as a bare JSON array, with the Image written as its plain string
 * and the null content left out, and that it decodes back to an equal value.
 */
package unnamed

import kotlinx.serialization.json.Json
import lm.Image
import org.junit.Assert.assertEquals
import org.junit.Test

class BodyCompanionTest {
    @Test
    fun bodySerializerRoundTripsTheEntries() {
        val body = BodyEntries(listOf(Bullets("b", listOf(GenericBulletPoint("p", Image("u"), "t", null)))))
        val json = Json.encodeToString(BodyEntries.Companion.serializer(), body)
        assertEquals("""[{"id":"b","bullets":[{"id":"p","icon":"u","title":"t"}]}]""", json)
        assertEquals(body, Json.decodeFromString(BodyEntries.Companion.serializer(), json))
    }
}
