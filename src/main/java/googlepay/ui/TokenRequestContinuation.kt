/*
 * Creates a token through the host's client for the host's account and resolves the callback with
 * a map holding the mapped token under "token". Any throwable from creation or mapping resolves
 * the callback with a "Failed" error instead.
 */
package googlepay.ui

import app.bridge.NativeMap
import app.bridge.ResultCallback
import app.models.TokenParams
import app.models.TokenResult
import app.shared.SharedHelpers
import mappers.Mappers

internal suspend fun tokenRequest(host: GooglePayHost, params: TokenParams, callback: ResultCallback) {
    try {
        val stripe = host.stripe
        val accountId = host.stripeAccountId
        val result = stripe.createToken(params, accountId, null)
        val tokenMap = Mappers.mapFromToken(result as TokenResult)
        val map = NativeMap()
        map.put("token", tokenMap)
        callback.resolve(map)
    } catch (e: Throwable) {
        // The error message is whatever the throwable carries, which may be null.
        callback.resolve(SharedHelpers.createError("Failed", e.message))
    }
}
