// Stand-in for a payment sheet value built from a PaymentSheetValue.
package dk

import lq.PaymentSheetValue

class PaymentSheetWrapper(@JvmField val a: PaymentSheetValue)
