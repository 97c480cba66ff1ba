// Stand-in for a matched value that may be turned off, and a form field entry (a_2: text and completeness).
package hq

class MatchResultWrapper(@JvmField val isEnabled: Boolean, @JvmField val value: String?)

/** A form field's entered value and whether it is complete. */
data class a_2(val a: String, val b: Boolean)
