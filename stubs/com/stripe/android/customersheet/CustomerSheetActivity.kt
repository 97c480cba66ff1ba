// Stand-in for the payments SDK's customer sheet activity: F() is its view model.
package com.stripe.android.customersheet

import xk.CustomerSheetViewModel

class CustomerSheetActivity(val viewModel: CustomerSheetViewModel) : android.app.Activity() {
}
