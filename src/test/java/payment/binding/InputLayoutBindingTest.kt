/*
 * Tests InputLayoutBinding's root getter, which casts the first argument according to the variant
 * number. Variant 0 accepts a plain LinearLayout. Variant 3 requires a TextInputLayout, so a
 * LinearLayout fails when root is read.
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
class InputLayoutBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun variantThreeNeedsATextInputLayout() {
        val plain = LinearLayout(context)
        assertSame(plain, InputLayoutBinding(plain, plain, plain, 0).root)
        // The exception appears when root is read, not when the binding is constructed.
        val e = runCatching { InputLayoutBinding(plain, plain, plain, 3).root }.exceptionOrNull()
        assertEquals(ClassCastException::class.java, e!!.javaClass)
    }
}
