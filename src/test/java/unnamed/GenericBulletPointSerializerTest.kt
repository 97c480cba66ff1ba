/*
 * Checks GenericBulletPointSerializer: icon, title and content are optional and may come in any
 * order, the icon read from a plain string; nulls are written only when the Json instance has
 * encodeDefaults on, so null acts as their default; a missing id fails with MissingFieldException.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import lm.Image
import org.junit.Assert.assertEquals
import org.junit.Test

class GenericBulletPointSerializerTest {
    @Test
    fun readsOptionalFields() = assertEquals(
        GenericBulletPoint("p", Image("u"), "t", null),
        Json.decodeFromString(GenericBulletPointSerializer.INSTANCE, """{"title":"t","icon":"u","id":"p"}"""),
    )

    @Test
    fun writesNullsOnlyWhenDefaultsAreEncoded() {
        val point = GenericBulletPoint("p", null, "t", null)
        assertEquals("""{"id":"p","title":"t"}""", Json.encodeToString(GenericBulletPointSerializer.INSTANCE, point))
        assertEquals(
            """{"id":"p","icon":null,"title":"t","content":null}""",
            Json { encodeDefaults = true }.encodeToString(GenericBulletPointSerializer.INSTANCE, point),
        )
    }

    @Test(expected = MissingFieldException::class)
    fun missingIdFails() {
        Json.decodeFromString(GenericBulletPointSerializer.INSTANCE, """{"title":"t"}""")
    }
}
