// Stand-in for a form element's error (a: a string resource s_2 with its format arguments, or null).
package dq

class FieldError(@JvmField val a: s_2?)

class s_2(@JvmField val a: Int, @JvmField val b: Array<Any?>)
