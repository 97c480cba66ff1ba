/*
 * Checks OptionsSerializer: the two fields use the keys full_width_content and vertical_alignment,
 * a null field is left out when encoding, and an empty object decodes with both fields null.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class OptionsSerializerTest {
    @Test
    fun usesTheSnakeCaseKeys() {
        val json = """{"full_width_content":true,"vertical_alignment":"TOP"}"""
        assertEquals(Options(true, VerticalAlignment.TOP), Json.decodeFromString(OptionsSerializer.INSTANCE, json))
        assertEquals(json, Json.encodeToString(OptionsSerializer.INSTANCE, Options(true, VerticalAlignment.TOP)))
    }

    @Test
    fun leavesOutNullsAndReadsAnEmptyObject() {
        assertEquals("""{"full_width_content":false}""", Json.encodeToString(OptionsSerializer.INSTANCE, Options(false, null)))
        assertEquals(Options(null, null), Json.decodeFromString(OptionsSerializer.INSTANCE, "{}"))
    }
}
