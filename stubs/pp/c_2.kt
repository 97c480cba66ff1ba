// Stand-in for a form entry's value.
package pp

class c_2(@JvmField val a: Any?)
