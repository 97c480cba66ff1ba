/*
 * GenericBulletPoint's companion must return the same GenericBulletPointSerializer.INSTANCE
 * object, checked by identity.
 */
package unnamed

import org.junit.Assert.assertSame
import org.junit.Test

class GenericBulletPointCompanionTest {
    @Test
    fun servesTheSharedSerializer() = assertSame(GenericBulletPointSerializer.INSTANCE, GenericBulletPoint.Companion.serializer())
}
