// Stand-in for the payments SDK's card-scan screen (the camera is a device: nothing scans).
package com.stripe.android.ui.core.cardscan

open class CardScanActivity : android.app.Activity()
