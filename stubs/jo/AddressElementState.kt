// Stand-in for the address element's view model (d.b its dismiss callback), its back handler block (AddressBackHandler).
package jo

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

class AddressElementState {
    @JvmField val d = AddressElementActivity.Holder()
}

class AddressBackHandler(@JvmField val a: AddressElementActivity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = a.finish()
}
