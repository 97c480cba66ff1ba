// Stand-in for the address element's view model (d.b its dismiss callback), its back handler block (c_2).
package jo

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class l_2 {
    @JvmField val d = AddressElementActivity.Holder()
}

class c_2(@JvmField val a: AddressElementActivity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = a.finish()
}
