// Stand-in for a UI-kit value, passed on as a type.
package cv

open class o1_2(@JvmField var value: Any? = null)
