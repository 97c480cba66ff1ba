// Stand-in for Kotlin reflection's JVM types: array, primitive (none is void) and object.
package qt

abstract class u_2

class r_2(@JvmField val i: u_2) : u_2()

class t_2(@JvmField val i: fu.c_2?) : u_2()

class s_2(@JvmField val i: String) : u_2()
