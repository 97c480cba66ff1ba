// Stand-in for the payments SDK's models: a payment method (id), its params, confirm and token params.
package paymentmodel

class PaymentMethodItem(@JvmField val id: String?)

class PaymentMethodParams(@JvmField val code: String?, private val tokens: Set<String>) {
    fun productUsageTokens() = tokens
}

class SourceParams(@JvmField val type: String?)

class IntentConfirmParams(@JvmField val paymentMethodParams: PaymentMethodParams?, @JvmField val sourceParams: SourceParams?)

class SetupConfirmParams(@JvmField val paymentMethodParams: PaymentMethodParams?)

class TokenParams(@JvmField val tokenType: String, @JvmField val productUsageTokens: Set<String>)
