package app.cvc

import app.model.Address
import cards.CardBrand

/** The saved card whose CVC is asked for again. */
class CvcData(val lastFour: String?, val cardBrand: CardBrand)

/** What the CVC screen is started with; [isPayment] is false for a setup. */
data class CvcRequest(val lastFour: String, val cardBrand: CardBrand, val address: Address, val isPayment: Boolean)
