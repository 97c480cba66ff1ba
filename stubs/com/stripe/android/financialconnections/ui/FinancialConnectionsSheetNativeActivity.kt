// Stand-in for the payments SDK's native bank-link sheet activity: G is its view model.
package com.stripe.android.financialconnections.ui

open class FinancialConnectionsSheetNativeActivity : android.app.Activity() {
    val viewModel = nativesheet.FlowViewModel()


    val browserManager by lazy { browser.BrowserManager(application) }
}
