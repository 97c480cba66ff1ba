// Stand-in for the bank-link panes' states (a_2, b_2, PaneStateC, g_2, h_2), each with a payload (m_2) whose text e.a is shown.
package ml

class m_2(@JvmField val e: n_2?)

class n_2(@JvmField val a: String?)

class a_2(@JvmField val z: m_2)
class b_2(@JvmField val y: m_2)
class PaneStateC(@JvmField val y: m_2)
class g_2(@JvmField val x: m_2)
class h_2(@JvmField val x: m_2)
