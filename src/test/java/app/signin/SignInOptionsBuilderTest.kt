package app.signin

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInOptionsBuilderTest {
    @Test
    fun buildDropsTheScopeThatP0CoversAndAddsYForEmail() {
        val builder = SignInOptionsBuilder().apply { requestEmail = true; scopes.add(GoogleSignInOptions.p0); scopes.add(GoogleSignInOptions.Z) }
        assertEquals(setOf(GoogleSignInOptions.p0, GoogleSignInOptions.Y), builder.build().b.toSet())
        assertEquals(setOf(GoogleSignInOptions.p0, GoogleSignInOptions.Y), builder.scopes)
    }

    @Test
    fun emailWithAnAccountAndNoScopesAddsNothing() {
        val options = SignInOptionsBuilder().apply { requestEmail = true; account = Account("a@x.org", "com.google") }.build()
        assertEquals(emptyList<Any>(), options.b)
    }

    @Test
    fun copyThenBuildKeepsEveryOptionAndNullIsRefused() {
        val source = SignInOptionsBuilder().apply {
            requestIdToken = true; forceCodeForRefreshToken = true; serverClientId = "srv"; hostedDomain = "x.org"; logSessionId = "log"
            extensions["k"] = "v"
        }.build()
        val copy = SignInOptionsBuilder(source).build()
        assertEquals(listOf(false, true, true, "srv", "x.org", mapOf("k" to "v"), "log"), listOf(copy.d, copy.e, copy.f, copy.w, copy.x, copy.y, copy.z))
        assertEquals(true, runCatching { SignInOptionsBuilder(null) }.exceptionOrNull() is NullPointerException)
    }
}
