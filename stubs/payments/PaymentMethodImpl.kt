// Stand-in for the payments SDK's payment method, known by its id, with its type and bank account details.
package payments

import model.PaymentMethod

data class PaymentMethodImpl(
    override val id: String,
    @JvmField val e: sn.o3_2? = null,
    @JvmField val t0: sn.BankAccountDetails? = null,
) : PaymentMethod {
    val type get() = e
}
