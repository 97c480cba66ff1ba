// Stand-in for the address element's sheet content block.
package rl

class AddressSheetContent(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int)
