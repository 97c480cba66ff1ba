// Stand-in for the payments SDK's 3-D Secure activity: E keeps the challenge result and finishes.
package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity
import threeds.ChallengeResult

class Stripe3ds2TransactionActivity : Activity() {
    var challengeResult: ChallengeResult? = null

    fun finishWithResult(result: ChallengeResult) {
        challengeResult = result
        finish()
    }
}
