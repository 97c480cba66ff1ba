// Stand-in for the payments SDK's native bank-link sheet activity.
package com.stripe.android.financialconnections.ui

open class FinancialConnectionsSheetNativeActivity : android.app.Activity()
