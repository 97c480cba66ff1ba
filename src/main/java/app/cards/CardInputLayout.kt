package app.cards

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.stripe.android.view.CardBrandView

/** The card input's layout with its brand view. */
class CardInputLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val cardBrandView = CardBrandView(context, attrs)
}
