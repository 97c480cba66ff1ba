// Stand-in for navigation's back-stack entry (its destination's navigator name) and controller.
package d6

class k_2(@JvmField val b: Destination) {
    class Destination(@JvmField val a: String)
}

open class c0_2
