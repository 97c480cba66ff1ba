package app.cards

import app.model.Model

/** A card brand and the name that card-range data gives it. */
enum class CardBrand(val brandName: String) {
    Visa("VISA"),
    MasterCard("MASTERCARD"),
    AmericanExpress("AMERICAN_EXPRESS"),
    Discover("DISCOVER"),
}

/** The lowest and highest account number of a range. */
data class CardRangeBounds(val low: String, val high: String)

/** The account numbers of one brand that share a length, and the issuing country when known. */
data class CardRange(val bounds: CardRangeBounds, val panLength: Int, val brand: CardBrand, val country: String?) : Model
