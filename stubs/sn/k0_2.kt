// Stand-in for the payments SDK's consumer-session models, payment-details types, email pattern and setup request.
package sn

import java.util.regex.Pattern

enum class i0_2(@JvmField val a: String) {
    SignUp("signup"), Email("email"), Sms("sms"), Unknown("");

    companion object {
        val w = values().toList()
    }
}

enum class h0_2(@JvmField val a: String) {
    Started("started"), Verified("verified"), Canceled("canceled"), Expired("expired"), Unknown("");

    companion object {
        val w = values().toList()
    }
}

data class j0_2(val type: i0_2, val state: h0_2)

data class k0_2(
    val clientSecret: String,
    val emailAddress: String,
    val redactedFormattedPhoneNumber: String,
    val redactedPhoneNumber: String,
    val verificationSessions: List<j0_2>
) : qk.h_2

enum class l_2(@JvmField val a: String) {
    Card("card"), BankAccount("bank_account");

    companion object {
        val d = values().toList()
    }
}

object o2_2 {
    val c: Pattern = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
}

class w4_2(val value: String)

data class x4_2(val a: Any?, val b: Any?, val c: w4_2, val d: Any?, val e: Any?, val f: Set<*>)
