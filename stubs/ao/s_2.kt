// Stand-in for the payments SDK's bank account collection results: p_2 canceled, q_2 completed with its intent, r_2 failed; u_2 a collected account, read through v_2's links.
package ao

import com.stripe.android.model.StripeIntent

sealed class s_2

class p_2 : s_2()

class q_2(@JvmField val a: t_2) : s_2()

class r_2(@JvmField val a: Throwable) : s_2()

class t_2(@JvmField val a: StripeIntent)

class u_2(@JvmField val a: v_2)

class v_2(@JvmField val a: v_2? = null, @JvmField val b: v_2? = null, @JvmField val f: Any? = null)
