// Stand-in for a payment source, and form field values (PaymentSourceValue, FieldValue, CardFieldValue).
package wp

import sn.CardBrand

open class PaymentSource

/** A form field's identifier (a). */
class PaymentSourceValue(@JvmField val a: Any?)

/** A card field's value factory (a). */
class FieldValue(@JvmField val a: Any?)

/** A card field's value: brand, entered text and brand name. */
data class CardFieldValue(val brand: CardBrand, val value: String, val name: String) {
    companion object {
        fun a(brand: CardBrand, value: String, name: String) = CardFieldValue(brand, value, name)
    }
}
