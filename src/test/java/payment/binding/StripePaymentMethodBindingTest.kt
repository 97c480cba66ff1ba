/*
 * Tests StripePaymentMethodBinding's two inflate factories and the cast its root getter applies.
 * inflateAddPaymentMethodRow inflates using a RecyclerView parent but leaves it empty, and its
 * root is the layout view. inflateBankList attaches its result to the parent. The root getter
 * casts the first argument according to the variant number.
 */
package payment.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import org.robolectric.RuntimeEnvironment
import com.ravn.freebee.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StripePaymentMethodBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun addPaymentMethodRowIsInflatedWithoutAttaching() {
        // A RecyclerView parent adds rows itself, so the row must come back unattached. The child
        // count of 0 checks this.
        val parent = androidx.recyclerview.widget.RecyclerView(context, null)
        val binding = StripePaymentMethodBinding.inflateAddPaymentMethodRow(inflater, parent)
        assertEquals(0, parent.childCount)
        assertEquals(R.id.label, binding.mainView.id)
        // For this row the layout view doubles as the binding's root.
        assertSame(binding.layoutView, binding.root)
    }

    @Test
    fun bankListIsAttachedToItsParent() {
        val parent = FrameLayout(context)
        val binding = StripePaymentMethodBinding.inflateBankList(inflater, parent)
        // Unlike the row factory, the bank list ends up as the parent's first child.
        assertSame(binding.root, parent.getChildAt(0))
        assertEquals(R.id.bank_list, binding.mainView.id)
    }

    @Test
    fun rootIsCastByVariant() {
        val frame = FrameLayout(context)
        // Variants 4 and 7 accept a FrameLayout. Variant 5 rejects it with ClassCastException when
        // root is read.
        assertSame(frame, StripePaymentMethodBinding(frame, View(context), 4).root)
        assertSame(frame, StripePaymentMethodBinding(frame, View(context), 7).root)
        val scroll = runCatching { StripePaymentMethodBinding(frame, View(context), 5).root }.exceptionOrNull()
        assertEquals(ClassCastException::class.java, scroll!!.javaClass)
    }
}
