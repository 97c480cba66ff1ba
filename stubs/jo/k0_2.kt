// Stand-in for an address form's state and its field values.
package jo

class k0_2(@JvmField val a: cv.o1_2, @JvmField val b: cv.o1_2, @JvmField val e: cv.o1_2)

class v0_2(@JvmField val n: cv.o1_2)
