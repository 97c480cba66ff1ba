/*
 * Tests the suspend function tokenRequest, which creates a token through the host's Stripe
 * instance and resolves the given Promise. On success it resolves a map of the token's id and
 * type. If createToken throws, it resolves an error map with code "Failed" and the exception's
 * message.
 */
package googlepay.ui

import app.models.TokenParams
import app.models.TokenResult
import com.stripe.android.Stripe
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import react.Promise
import react.ResultMap

class TokenRequestContinuationTest {
    @Test fun resolvesTheCreatedTokenAsAMap() {
        val callback = Promise()
        // runBlocking is needed because tokenRequest suspends. The default Stripe double returns
        // token "tok_1" of type "card".
        runBlocking { tokenRequest(GooglePayHost(Stripe(), null), TokenParams("card", "{}"), callback) }
        assertEquals(mapOf("token" to mapOf("id" to "tok_1", "type" to "card")), (callback.resolved as ResultMap).values)
    }

    @Test fun aFailureResolvesFailedWithItsMessage() {
        // The override throws on every call, so the error path is taken whatever the params or
        // account id are.
        val offline = object : Stripe() {
            override fun createToken(params: TokenParams, accountId: String?, idempotencyKey: String?): TokenResult = throw IllegalStateException("offline")
        }
        val callback = Promise()
        runBlocking { tokenRequest(GooglePayHost(offline, "acct_1"), TokenParams("card", "{}"), callback) }
        assertEquals(mapOf("code" to "Failed", "message" to "offline"), ((callback.resolved as ResultMap).values["error"] as ResultMap).values)
    }
}
