// Stand-in for a sort key: false for the item with the given item's id, so that it sorts first.
package selectors

import paymentmodel.PaymentMethodItem

class PropertySelector(@JvmField val item: PaymentMethodItem, @JvmField val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(other: Any?): Comparable<*>? = (other as PaymentMethodItem).id != item.id
}
