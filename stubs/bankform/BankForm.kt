// Stand-in for the bank form's session parameters, its configuration and its result.
package bankform

import forms.FormSettings
import selection.ClassType

class SessionParams(
    val instantDebits: Boolean,
    val linkMode: Any?,
    val showCheckbox: Boolean,
    val isCompleteFlow: Boolean,
    val isPaymentFlow: Boolean,
    val stripeIntentId: String?,
    val clientSecret: String?,
    val onBehalfOf: String?,
    val draftSelection: Any?,
    val shippingDetails: Any?,
    val hostedSurface: String?
)

data class SessionConfig(
    val instantDebits: Boolean,
    val linkMode: Any?,
    val formSettings: FormSettings,
    val showCheckbox: Boolean,
    val isCompleteFlow: Boolean,
    val isPaymentFlow: Boolean,
    val stripeIntentId: String?,
    val clientSecret: String?,
    val onBehalfOf: String?,
    val draftSelection: ClassType?,
    val shippingDetails: Any?,
    val hostedSurface: String?
)

class FormResult(val value: Any?)
