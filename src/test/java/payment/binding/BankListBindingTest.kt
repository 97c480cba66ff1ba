/*
 * Tests how BankListBinding's root getter casts its first constructor argument according to the
 * variant number. Variant 1 expects a LinearLayout and variant 2 a ScrollView. A view of the wrong
 * type fails at the cast rather than at construction.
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
class BankListBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun rootIsALinearLayoutForVariantsZeroAndOneElseAScrollView() {
        val linear = LinearLayout(context)
        val scroll = ScrollView(context)
        // All four view slots get the same view because only the root is checked here.
        assertSame(linear, BankListBinding(linear, linear, linear, linear, 1).root)
        assertSame(scroll, BankListBinding(scroll, scroll, scroll, scroll, 2).root)
        // Construction succeeds. Reading root with variant 2 and a LinearLayout throws
        // ClassCastException.
        val e = runCatching { BankListBinding(linear, linear, linear, linear, 2).root }.exceptionOrNull()
        assertEquals(ClassCastException::class.java, e!!.javaClass)
    }
}
