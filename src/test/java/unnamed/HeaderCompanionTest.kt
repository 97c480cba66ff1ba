/*
 * Header's companion must return HeaderSerializer.INSTANCE itself, checked by identity.
 */
package unnamed

import org.junit.Assert.assertSame
import org.junit.Test

class HeaderCompanionTest {
    @Test
    fun servesTheSharedSerializer() = assertSame(HeaderSerializer.INSTANCE, Header.Companion.serializer())
}
