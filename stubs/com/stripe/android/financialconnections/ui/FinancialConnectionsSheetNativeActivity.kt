// Stand-in for the payments SDK's native bank-link sheet activity: G() is its view model, f its state.
package com.stripe.android.financialconnections.ui

class FinancialConnectionsSheetNativeActivity : android.app.Activity() {
    private val viewModel = SheetViewModel()

    fun G() = viewModel
}

class SheetViewModel {
    @JvmField var closed = false
    @JvmField val f = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
}
