// Stand-in for the payments SDK's card brands (code a, also a(), icon d), payment method types (PaymentMethodType, by code) and a payment method (its type in e).
package sn

enum class CardBrand(@JvmField val a: String, @JvmField val d: Int) {
    Visa("visa", 1), MasterCard("mastercard", 2), AmericanExpress("amex", 3), Unknown("unknown", 0);

    fun a(): String = a
}

enum class PaymentMethodType(@JvmField val code: String) { Card("card"), USBankAccount("us_bank_account") }

class PaymentMethod(@JvmField val e: PaymentMethodType?)
