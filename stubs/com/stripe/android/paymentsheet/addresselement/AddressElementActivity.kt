// Stand-in for the payments SDK's address activity.
package com.stripe.android.paymentsheet.addresselement

class AddressElementActivity : android.app.Activity()
