// Stand-in for the payments SDK's card-scan activity (no camera runs).
package com.stripe.android.ui.core.cardscan

class CardScanActivity : android.app.Activity()
