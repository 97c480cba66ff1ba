/*
 * Tests BecsDebitFormBinding.bind against a BecsDebitFormView. bind looks up each required child
 * by id under the given root and keeps the root itself. On an empty root, the exception names the
 * first required id that bind checks.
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
class BecsDebitFormBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindFindsTheInflatedBecsFields() {
        val root = becs.BecsDebitFormView(context, null)
        // The widget layout is inflated into the custom view so that bind finds the fields as its
        // descendants.
        inflater.inflate(R.layout.stripe_becs_debit_widget, root)
        val binding = BecsDebitFormBinding.bind(root)
        assertEquals(R.id.bsb_edit_text, binding.bsbEditText.id)
        assertEquals(R.id.name_text_input_layout, binding.nameLayout.id)
        assertSame(root, binding.root)
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        // Every id is missing from the bare view, so the message shows that bind checks
        // account_number_edit_text before the other required ids.
        val e = runCatching { BecsDebitFormBinding.bind(becs.BecsDebitFormView(context, null)) }.exceptionOrNull()!!
        assertEquals("Missing required view with ID: com.ravn.freebee:id/account_number_edit_text", e.message)
    }
}
