// Stand-in for the payments SDK's Link activity and its navigation controller.
package com.stripe.android.link

class LinkActivity : android.app.Activity() {
    var D0: Any? = null
    var navController: androidx.navigation.NavHostController? = null
}
