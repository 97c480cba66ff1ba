// Stand-in for an address form's component: its parent, specs, initial values, extras and merchant name.
package form

class AddressFormComponent(@JvmField val parent: Any?, @JvmField val specs: Any?, @JvmField val values: Any?, @JvmField val extras: Any?, @JvmField val merchant: Any?)
