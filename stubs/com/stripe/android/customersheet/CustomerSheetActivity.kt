// Stand-in for the payments SDK's customer sheet activity: F() is its view model.
package com.stripe.android.customersheet

class CustomerSheetActivity(val viewModel: xk.o_2) : android.app.Activity() {
}
