package app.payment.form

import com.bumptech.glide.c_2.E0
import com.ravn.freebee.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentButtonMapperTest {
    private val out = ArrayList<cp.v2_2?>()
    private val onClick = {}
    private val card = ro.z_2(sn.PaymentMethod(sn.o3_2.Card), false)

    private fun emit(label: String?, intent: Boolean, amount: sp.a_2?, method: ro.a0_2?, flow: so.t_2?, value: so.b_2, given: cp.v2_2? = null) = runBlocking {
        val config = PaymentFormConfig(PaymentFormConfig.Configuration(label), onClick, intent)
        PaymentButtonMapper(FlowCollector { out.add(it) }, given, config, amount, true, method, flow, false).emit(value)
    }

    @Test fun labelVisibilityAndEnabled() {
        val saved = so.q_2(so.o_2(), E0(null), false)
        emit(null, true, null, card, null, so.b_2(true, null))
        emit(null, true, sp.a_2("Pay $5"), card, saved, so.b_2(true, so.b_2.Update(null, false)))
        emit("Go", false, null, null, null, so.b_2(true, null))
        emit(null, false, null, card, null, so.b_2(true, so.b_2.Update("Now", true)))
        emit(null, false, null, card, null, so.b_2(false, null))
        emit(null, false, null, null, null, so.b_2(false, null), cp.v2_2("x", null, true, true))
        assertEquals(listOf(
            cp.v2_2(R.string.stripe_paymentsheet_pay_button_label, onClick, true, true),
            cp.v2_2("Pay $5", onClick, false, false),
            cp.v2_2("Go", onClick, false, true),
            cp.v2_2("Now", onClick, true, true),
            null,
            cp.v2_2("x", null, true, true),
        ), out)
    }
}
