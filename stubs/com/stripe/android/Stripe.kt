// Stand-in for the payments SDK's API client: no payments server, so it holds the intents a caller stores and makes tokens itself.
package com.stripe.android

import app.models.TokenParams
import app.models.TokenResult

interface ApiResultCallback<T> {
    fun onSuccess(result: T)
    fun onError(e: Exception)
}

open class Stripe {
    /** Intents by client secret, as the payments server holds them. */
    val intents = HashMap<String, Any>()
    private var tokens = 0

    fun retrievePaymentIntent(secret: String, accountId: String?, expand: List<String>, callback: ApiResultCallback<Any>) = retrieve(secret, callback)

    fun retrieveSetupIntent(secret: String, accountId: String?, expand: List<String>, callback: ApiResultCallback<Any>) = retrieve(secret, callback)

    private fun retrieve(secret: String, callback: ApiResultCallback<Any>) {
        val intent = intents[secret]
        if (intent != null) callback.onSuccess(intent) else callback.onError(IllegalArgumentException("No such intent: '$secret'"))
    }

    open fun createToken(params: TokenParams, accountId: String?, idempotencyKey: String?): TokenResult = TokenResult("tok_" + ++tokens, params.type)
}
