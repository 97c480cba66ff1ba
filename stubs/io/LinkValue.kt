// Stand-in for payment values passed on as types: a link and a payment method.
package io

open class LinkValue

open class PaymentMethodValue
