/*
 * Tests SignInOptionsBuilder. build applies scope rules to the builder's own scopes set and then
 * produces options. The constructor that takes built options copies them back into a builder.
 */
package app.signin

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInOptions.Y
import com.google.android.gms.auth.api.signin.GoogleSignInOptions.Z
import com.google.android.gms.auth.api.signin.GoogleSignInOptions.p0
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInOptionsBuilderTest {
    @Test
    fun buildDropsZUnderP0AndAddsYForEmailUnlessOnlyAnAccount() {
        val builder = SignInOptionsBuilder().apply { requestEmail = true; scopes.addAll(listOf(p0, Z)) }
        // With email requested and p0 present, Z is dropped and Y is added. The builder's own
        // scopes set changes as well, as the next line checks.
        assertEquals(setOf(p0, Y), builder.build().b.toSet())
        assertEquals(setOf(p0, Y), builder.scopes)
        // Asking for email while an account is set yields an empty list.
        assertEquals(emptyList<Any>(), SignInOptionsBuilder().apply { requestEmail = true; account = Account("a@x.org", "com.google") }.build().b)
    }

    @Test
    fun copyThenBuildKeepsEveryOptionAndNullIsRefused() {
        val source = SignInOptionsBuilder().apply { requestIdToken = true; serverClientId = "srv"; hostedDomain = "x.org"; logSessionId = "log"; extensions["k"] = "v" }.build()
        val c = SignInOptionsBuilder(source).build()
        // Values set on the source appear in the copy, and the rest stay false.
        assertEquals(listOf(false, false, true, "srv", "x.org", mapOf("k" to "v"), "log"), listOf(c.d, c.e, c.f, c.w, c.x, c.y, c.z))
        // A null source throws NullPointerException at construction.
        assertEquals(true, runCatching { SignInOptionsBuilder(null) }.exceptionOrNull() is NullPointerException)
    }
}
