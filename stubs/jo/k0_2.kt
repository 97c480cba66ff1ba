// Stand-in for an address form's state, its field values and its event handler.
package jo

class k0_2(@JvmField val a: cv.o1_2, @JvmField val b: cv.o1_2, @JvmField val e: cv.o1_2)

class v0_2(@JvmField val n: cv.o1_2, @JvmField val e: HandlerSlot = HandlerSlot())

/** The form's event handler, once one is set. */
class HandlerSlot(@JvmField var b: ((Any?) -> Unit)? = null)

enum class p_2 { a }
