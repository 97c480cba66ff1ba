// Stand-in for the payments SDK's registry of next-action handlers, by the action type they handle.
package com.stripe.android.paymentsheet

object PaymentSheetNextActionHandlers {
    private val handlers = HashMap<Any, Any>()

    fun get(): Map<Any, Any> = handlers
}
