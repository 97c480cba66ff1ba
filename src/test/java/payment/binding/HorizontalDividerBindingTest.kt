/*
 * Tests HorizontalDividerBinding.inflate, which inflates the divider layout using the given parent
 * without adding the result to it. The root it returns is a plain View.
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
class HorizontalDividerBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun inflatesTheDividerWithoutAttachingIt() {
        val parent = LinearLayout(context)
        val binding = HorizontalDividerBinding.inflate(inflater, parent)
        // The parent still has no children after inflating, so the parent was used but the divider
        // was not attached.
        assertEquals(0, parent.childCount)
        assertEquals(View::class.java, binding.root.javaClass)
    }
}
