// Stand-in for a bottom-sheet state, passed on as a value.
package om

open class h_2
