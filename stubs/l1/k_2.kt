// Stand-in for Compose's interactions: press (o), release (p) and cancel (n) of a press, hover enter (h) and exit (i), focus (d) and unfocus (e), drag start (b), stop (c) and cancel (a); an end carries its start in a.
package l1

interface k_2

class o_2 : k_2
class p_2(@JvmField val a: o_2) : k_2
class n_2(@JvmField val a: o_2) : k_2
class h_2 : k_2
class i_2(@JvmField val a: h_2) : k_2
class d_2 : k_2
class e_2(@JvmField val a: d_2) : k_2
class b_2 : k_2
class c_2(@JvmField val a: b_2) : k_2
class a_2(@JvmField val a: b_2) : k_2
