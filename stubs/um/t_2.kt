// Stand-in for a topic or a text (a), passed on as a type, and a button's content state.
package um

open class t_2(@JvmField val a: Any? = null)

/** A button's content state. */
open class u_2
