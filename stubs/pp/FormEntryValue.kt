// Stand-in for a form entry's value.
package pp

class FormEntryValue(@JvmField val a: Any?)
