package app.threeds

import app.challenge.ChallengeOutcome
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import threeds.ChallengeResult

/**
 * The coroutine body that ends a 3-D Secure challenge: [processor] (made when first needed) turns
 * the [outcome] into the result that the [activity] finishes with.
 */
class ChallengeResultTask(
    private val activity: Stripe3ds2TransactionActivity,
    private val outcome: ChallengeOutcome,
    private val processor: Lazy<*>,
    completion: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        activity.finishWithResult((processor.value as (ChallengeOutcome) -> ChallengeResult)(outcome))
        return Unit
    }
}
