// Stand-in for a payment sheet value, passed on as a type.
package lq

class PaymentSheetValue
