/*
 * Tests CardFormBinding.bind against the inflated card_form layout and against an empty
 * FrameLayout. bind resolves every field by id. When a view is missing, it reports the first
 * missing id in its lookup order.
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
class CardFormBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindFindsEveryFieldOfTheCardForm() {
        val binding = CardFormBinding.bind(inflater.inflate(R.layout.card_form, null))
        assertEquals(R.id.cvc_edit_text, binding.cvcEditText.id)
        assertEquals(R.id.container, binding.container.id)
        // The postal code edit text sits directly inside its layout, so its parent is the same
        // view the binding holds.
        assertSame(binding.postalCodeLayout, binding.postalCodeEditText.parent)
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        // An empty FrameLayout contains none of the ids, so the message shows that card_brand_view
        // is the first one bind checks.
        val e = runCatching { CardFormBinding.bind(FrameLayout(context)) }.exceptionOrNull()!!
        assertEquals("Missing required view with ID: com.ravn.freebee:id/card_brand_view", e.message)
    }
}
