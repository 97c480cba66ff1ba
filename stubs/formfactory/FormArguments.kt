// Stand-in for the payment form's arguments, made from the method code, its metadata, customer and defaults.
package formfactory

import customers.CustomerState
import io.PaymentDefaults
import methods.MethodMetadata

class FormArguments(val code: String, val metadata: MethodMetadata, val customer: CustomerState, val defaults: PaymentDefaults) {
    companion object {
        fun create(code: String, metadata: MethodMetadata, customer: CustomerState, defaults: PaymentDefaults) =
            FormArguments(code, metadata, customer, defaults)
    }
}
