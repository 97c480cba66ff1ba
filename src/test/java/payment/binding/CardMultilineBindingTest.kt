/*
 * Tests CardMultilineBinding.bind on the inflated card_multiline layout. It checks that the card
 * widget sits inside the card container and that the postal code and errors views are found. When
 * the errors view is missing, bind throws a NullPointerException naming its id.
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
class CardMultilineBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindFindsTheMultilineViews() {
        val binding = CardMultilineBinding.bind(inflater.inflate(R.layout.card_multiline, null))
        // The widget's parent is the very container the binding found, which confirms the nesting
        // in the layout.
        assertSame(binding.cardContainer, binding.cardWidget.parent)
        assertEquals(R.id.postal_code, binding.postalCodeEditText.id)
        assertEquals(R.id.errors, binding.errorsText.id)
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        val root = inflater.inflate(R.layout.card_multiline, null) as LinearLayout
        // Removing only the errors view makes it the sole missing id. The message must name it
        // even though it is not the first id in the layout.
        root.removeView(root.findViewById(R.id.errors))
        val e = runCatching { CardMultilineBinding.bind(root) }.exceptionOrNull() as NullPointerException
        assertEquals("Missing required view with ID: com.ravn.freebee:id/errors", e.message)
    }
}
