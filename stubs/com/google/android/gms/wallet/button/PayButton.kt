// Stand-in for the wallet's pay button: a plain view.
package com.google.android.gms.wallet.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PayButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
