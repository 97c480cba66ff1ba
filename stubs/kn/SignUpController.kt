// Stand-in for the sign-up controller: its error (t), state (i), and email, phone and name inputs (q, r, s); e joins the inputs.
package kn

class SignUpController(state: WalletButtonSettings, email: String, phone: String, name: String) {
    @JvmField val t = xk.s_2("error")
    @JvmField val i = xk.s_2(state)
    @JvmField val q = xk.s_2(email)
    @JvmField val r = xk.s_2(phone)
    @JvmField val s = xk.s_2(name)

    companion object {
        fun e(c: SignUpController, email: String, phone: String, name: String) = "$email $phone $name"
    }
}
