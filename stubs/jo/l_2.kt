// Stand-in for the address element's view model (d.b its dismiss callback), its back handler block (c_2) and its address details (a_2, with the address v3_2).
package jo

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class l_2 {
    @JvmField val d = AddressElementActivity.Holder()
}

class c_2(@JvmField val a: AddressElementActivity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = a.finish()
}

class a_2(@JvmField val a: String?, @JvmField val b: v3_2?, @JvmField val c: String?, @JvmField val d: Boolean?)

class v3_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: String?, @JvmField val e: String?, @JvmField val f: String?)
