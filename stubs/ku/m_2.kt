// Stand-in for an extension registry holder.
package ku

class m_2(@JvmField val p: Any?)
