// Stand-in for the payments SDK's payment-method creation params and bank account details.
package sn

/** Creation params: [a] is the type's code, [b] the linked bank account, if any. */
class PaymentMethodCreateParams(@JvmField val a: String, @JvmField val b: String? = null)

/** A US bank account's details; [f] is the linked account. */
class BankAccountDetails(@JvmField val f: String?)
