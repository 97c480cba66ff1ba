// Stand-in for the wallet-pay billing-address settings.
package config

enum class AddressFormat { Min, Full }

class BillingAddressOptions(val isRequired: Boolean, val format: AddressFormat, val isPhoneNumberRequired: Boolean)
