// Stand-in for a UI-kit value, passed on as a type.
package cv

open class UiValue(@JvmField var value: Any? = null)
