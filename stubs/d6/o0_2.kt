// Stand-in for the navigation library's navigator (q0_2) and the controller of a nav host (o0_2), which holds its navigators.
package d6

class o0_2(@JvmField val navigators: List<q0_2>)

open class q0_2
