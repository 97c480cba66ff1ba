// Stand-in for a wallet button's settings: merchant name (a), mode (c), f and g flags, and the compiled switch map over the modes.
package kn

enum class j0_2 { Merchant, Always }

class m_2(@JvmField val a: String?, @JvmField val c: j0_2?, @JvmField val f: Boolean, @JvmField val g: Boolean)

object l_2 {
    @JvmField val `$SwitchMap$kn$j0_2` = IntArray(j0_2.values().size).also {
        it[j0_2.Merchant.ordinal] = 1
        it[j0_2.Always.ordinal] = 2
    }
}
