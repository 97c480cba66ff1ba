/*
 * Options' companion must return OptionsSerializer.INSTANCE itself, checked by identity.
 */
package unnamed

import org.junit.Assert.assertSame
import org.junit.Test

class OptionsCompanionTest {
    @Test
    fun servesTheSharedSerializer() = assertSame(OptionsSerializer.INSTANCE, Options.Companion.serializer())
}
