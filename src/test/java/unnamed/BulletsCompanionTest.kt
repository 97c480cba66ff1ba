/*
 * Bullets' companion must return the very BulletsSerializer.INSTANCE object, checked by identity.
 */
package unnamed

import org.junit.Assert.assertSame
import org.junit.Test

class BulletsCompanionTest {
    @Test
    fun servesTheSharedSerializer() = assertSame(BulletsSerializer.INSTANCE, Bullets.Companion.serializer())
}
