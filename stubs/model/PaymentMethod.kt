// Stand-in for the payments SDK's payment method.
package model

interface PaymentMethod {
    val id: String
}
