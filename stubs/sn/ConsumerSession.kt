// Stand-in for the payments SDK's consumer-session models, payment-details types, email pattern and setup request.
package sn

import java.util.regex.Pattern
import qk.StripeModel

enum class ConsumerSessionType(@JvmField val a: String) {
    SignUp("signup"), Email("email"), Sms("sms"), Unknown("");

    companion object {
        val w = values().toList()
    }
}

enum class ConsumerSessionState(@JvmField val a: String) {
    Started("started"), Verified("verified"), Canceled("canceled"), Expired("expired"), Unknown("");

    companion object {
        val w = values().toList()
    }
}

data class ConsumerSessionVerification(val type: ConsumerSessionType, val state: ConsumerSessionState)

data class ConsumerSession(
    val clientSecret: String,
    val emailAddress: String,
    val redactedFormattedPhoneNumber: String,
    val redactedPhoneNumber: String,
    val verificationSessions: List<ConsumerSessionVerification>
) : StripeModel

enum class PaymentDetailsType(@JvmField val a: String) {
    Card("card"), BankAccount("bank_account");

    companion object {
        val d = values().toList()
    }
}

object EmailPattern {
    val c: Pattern = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
}

class SetupRequestValue(val value: String)

data class SetupRequest(val a: Any?, val b: Any?, val c: SetupRequestValue, val d: Any?, val e: Any?, val f: Set<*>)
