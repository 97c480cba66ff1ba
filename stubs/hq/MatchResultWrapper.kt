// Stand-in for a matched value that may be turned off.
package hq

class MatchResultWrapper(@JvmField val isEnabled: Boolean, @JvmField val value: String?)
