// Stand-in for the payments SDK's Link activity.
package com.stripe.android.link

class LinkActivity : android.app.Activity() {
    var D0: Any? = null
}
