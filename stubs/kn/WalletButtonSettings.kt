// Stand-in for a wallet button's settings, also the sign-up state (a its input, copied by a(...)): merchant name (a), mode (c), f and g flags, and the compiled switch map over the modes.
package kn

enum class j0_2 { Merchant, Always }

class WalletButtonSettings(@JvmField val a: String?, @JvmField val c: j0_2?, @JvmField val f: Boolean, @JvmField val g: Boolean) {
    companion object {
        /** A copy; a set bit of [mask] keeps that field (bit 0 the input a), the other fields are kept. */
        fun a(s: WalletButtonSettings, a: Any?, b: Boolean, c: Boolean, e: Any?, mask: Int) = WalletButtonSettings(if (mask and 1 != 0) s.a else a as String?, s.c, s.f, s.g)
    }
}

object WalletButtonSettingsKt {
    @JvmField val `$SwitchMap$kn$j0_2` = IntArray(j0_2.values().size).also {
        it[j0_2.Merchant.ordinal] = 1
        it[j0_2.Always.ordinal] = 2
    }
}
