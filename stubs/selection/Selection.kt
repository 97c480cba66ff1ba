// Stand-in for a payment selection; SelectedItem holds a saved payment method.
package selection

interface Selection

class SelectedItem(@JvmField val item: paymentmodel.PaymentMethodItem, @JvmField val walletType: Any?, mask: Int) : Selection
