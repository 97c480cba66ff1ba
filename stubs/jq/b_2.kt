// Stand-in for an icon item: its description string and tint.
package jq

class b_2(@JvmField val b: Int, @JvmField val c: p2.r_2?)
