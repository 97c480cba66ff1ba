// Stand-in for the payment sheet's default billing details.
package io

class PaymentDefaults
