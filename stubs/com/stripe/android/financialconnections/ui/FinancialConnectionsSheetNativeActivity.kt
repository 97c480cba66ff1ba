// Stand-in for the bank-link SDK's native sheet activity: G is its view model.
package com.stripe.android.financialconnections.ui

class FinancialConnectionsSheetNativeActivity : android.app.Activity() {
    private val viewModel = nativesheet.FlowViewModel()

    fun G() = viewModel
}
