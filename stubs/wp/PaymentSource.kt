// Stand-in for a payment source.
package wp

open class PaymentSource
