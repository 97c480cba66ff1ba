// Stand-in for the navigation library's controller of a nav host, which holds its navigators.
package d6

class o0_2(@JvmField val navigators: List<Navigator>)
