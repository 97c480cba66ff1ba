// Stand-in for the bank-link institution search state: its query (b).
package lm

class n2_2(@JvmField val b: String?)
