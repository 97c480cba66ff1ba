package app.payment.form

import com.bumptech.glide.c_2.E0
import com.ravn.freebee.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class PaymentButtonLambdaTest {
    private val onClick = {}
    private fun lambda(label: String?) = PaymentButtonLambda(PaymentFormConfig(PaymentFormConfig.Configuration(label), onClick, true))

    @Test fun continueButtonUnlessOneIsGiven() = runBlocking {
        val given = cp.v2_2("x", null, true, true)
        assertSame(given, lambda(null).invoke(so.t_2(E0(null), false), true, null, given))
        assertEquals(cp.v2_2(R.string.stripe_continue_button_label, onClick, true, false),
            lambda(null).invoke(so.t_2(E0(null), false), true, ro.z_2(null, true), null))
        assertEquals(cp.v2_2("Go", onClick, false, false), lambda("Go").invoke(so.t_2(E0(null), true), true, null, null))
        assertNull(lambda("Go").invoke(so.t_2(E0(null), false), true, ro.z_2(null, false), null))
    }
}
