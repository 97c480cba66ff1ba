// Stand-in for Compose's text alignment.
package w3

data class l_2(val a: Int)
