// Stand-in for Compose's lazy-layout item factory: holds what it is given.
package o1

class r_2(@JvmField val a: Any?, @JvmField val b: Function0<*>)
