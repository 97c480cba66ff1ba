/*
 * Checks that a WalletObjectContainer built with version 2 makes its walletObject from the legacy
 * string, while version 3 keeps the given object itself.
 */
package app.wallet

import com.google.android.gms.wallet.wobs.CommonWalletObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class WalletObjectContainerTest {
    @Test
    fun belowVersionThreeWrapsTheLegacyIdElseKeepsTheObject() {
        val given = CommonWalletObject().apply { a = "given" }
        assertEquals("legacy", WalletObjectContainer(2, "legacy", "n", given).walletObject.a)
        assertSame(given, WalletObjectContainer(3, "legacy", "n", given).walletObject)
    }
}
