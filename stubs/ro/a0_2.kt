// Stand-in for the payments SDK's payment selections: the wallet one (q_2), an external one (v_2), a saved method (z_2, its method in b); e() tells whether it asks for a confirmation step.
package ro

abstract class a0_2(@JvmField val confirms: Boolean) {
    fun e(): Boolean = confirms
}

class q_2 : a0_2(false)

class v_2 : a0_2(false)

class z_2(@JvmField val b: sn.PaymentMethod?, confirms: Boolean) : a0_2(confirms)
