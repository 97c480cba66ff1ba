package app.payment

/** The payment method the customer picked. */
open class Selection(val paymentMethod: PaymentMethod)

/** A picked payment method that the API created, with the product-usage tokens to report with it. */
class TokenizedSelection(paymentMethod: PaymentMethod, val productUsageTokens: Set<String>) : Selection(paymentMethod)

/** A payment method; [code] names its type ("card", "sepa_debit" ...). */
class PaymentMethod(val code: String?)
