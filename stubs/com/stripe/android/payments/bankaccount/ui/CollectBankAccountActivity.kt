// Stand-in for the payments SDK's bank-collect activity: its proxy keeps what it was asked to present (no bank-link sheet opens).
package com.stripe.android.payments.bankaccount.ui

class ConnectionsProxy {
    val presented = mutableListOf<List<Any?>>()

    fun present(key: String?, source: Any?, account: Any?, options: Any?) { presented += listOf(key, source, account, options) }
}

open class CollectBankAccountActivity : android.app.Activity() {
    val financialConnectionsPaymentsProxy = ConnectionsProxy()
}
