// Stand-in for the payments SDK's authentication web view activity: its view binding with the progress bar.
package com.stripe.android.view

class AuthWebViewBinding(val progressBar: android.view.View)

open class PaymentAuthWebViewActivity : android.app.Activity() {
    val binding by lazy { AuthWebViewBinding(android.widget.ProgressBar(this)) }

}
