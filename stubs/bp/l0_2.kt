// Stand-in for a primary button's processing states: n0_2 processing, l0_2 finished (its onComplete), m0_2 ready.
package bp

class n0_2 : o0_2()

class l0_2(@JvmField val a: () -> Unit) : o0_2()

class m0_2 : o0_2()
