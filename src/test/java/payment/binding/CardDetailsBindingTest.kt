/*
 * Tests CardDetailsBinding.bind on the inflated card_details layout. bind resolves each required
 * view by id. When one is absent, it throws a NullPointerException whose message names that id.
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
class CardDetailsBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindFindsTheCardDetails() {
        val binding = CardDetailsBinding.bind(inflater.inflate(R.layout.card_details, null))
        assertEquals(R.id.tl_card_number, binding.cardNumberLayout.id)
        assertEquals(R.id.et_postal_code, binding.postalCodeEditText.id)
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        val root = inflater.inflate(R.layout.card_details, null) as LinearLayout
        // Only the input container is removed, so the failure has to name that id. Every other
        // required view is still present.
        root.removeView(root.findViewById(R.id.card_number_input_container))
        // The cast asserts the exception type as well as its message.
        val e = runCatching { CardDetailsBinding.bind(root) }.exceptionOrNull() as NullPointerException
        assertEquals("Missing required view with ID: com.ravn.freebee:id/card_number_input_container", e.message)
    }
}
