// Stand-in for a payment source, and form field values (g0_2, k1_2, j1_2).
package wp

open class PaymentSource

/** A form field's identifier (a). */
class g0_2(@JvmField val a: Any?)

/** A card field's value factory (a). */
class k1_2(@JvmField val a: Any?)

/** A card field's value: brand, entered text and brand name. */
data class j1_2(val brand: sn.k_2, val value: String, val name: String) {
    companion object {
        fun a(brand: sn.k_2, value: String, name: String) = j1_2(brand, value, name)
    }
}
