// Stand-in for the payments SDK's card brand and its code.
package cards

class CardBrand(@JvmField val code: String)
