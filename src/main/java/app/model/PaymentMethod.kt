/*
 * A payment method, whose type is either card or SEPA debit.
 */
package app.model

enum class PaymentMethodType { Card, SepaDebit }

data class PaymentMethod(val type: PaymentMethodType)
