// Stand-in for the Kotlin runtime's pair.
package xr

class i_2(@JvmField val a: Any?, @JvmField val b: Any?)
