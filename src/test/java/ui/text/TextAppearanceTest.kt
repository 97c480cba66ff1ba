/*
 * Tests TextAppearance, which reads a text style resource and serves its font and paint settings.
 * With no font resource in the style, the font comes from the family name and is settled at once.
 * Later calls reuse it, and async requests report it as synchronous. updateTextPaintDrawState
 * copies colour, size and letter spacing into the paint. It fakes whichever bold or italic bits
 * the resolved typeface lacks.
 */
package ui.text

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import com.google.android.material.resources.TextAppearanceFontCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextAppearanceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val appearance = TextAppearance(context, com.ravn.freebee.R.style.SessionTextAppearance)
    /**
     * Records each callback event: a typeface and synchronous-flag pair on success, or the reason
     * code on failure.
     */
    private val heard = mutableListOf<Any?>()
    private val callback = object : TextAppearanceFontCallback() {
        override fun onFontRetrieved(typeface: Typeface?, synchronous: Boolean) { heard.add(typeface to synchronous) }
        override fun onFontRetrievalFailed(reason: Int) { heard.add(reason) }
    }

    @Test fun readsTheStyleAttributes() {
        // The expected values list the attributes of SessionTextAppearance read in order: size,
        // colour, style, shadow dx and radius, family, font resource id, whether letter spacing is
        // set, and the spacing.
        assertEquals(listOf(20f, Color.parseColor("#FF112233"), Typeface.BOLD_ITALIC, 1.5f, 2f, "monospace", 0, true, 0.1f),
            with(appearance) { listOf(textSize, textColor!!.defaultColor, textStyle, shadowDx, shadowRadius, fontFamilyName, fontResId, hasLetterSpacing, letterSpacing) })
    }

    @Test fun fontWithoutAResourceFallsBackToTheFamilyAndIsSettledAtOnce() {
        val font = appearance.getFont(context)!!
        assertEquals(Typeface.BOLD_ITALIC, font.style)
        // The second getFont returns the same instance, which shows the family fallback is stored
        // after the first call.
        assertSame(font, appearance.getFont(context))
        // hasCachedFont is still false even after getFont has stored the fallback.
        assertFalse(appearance.hasCachedFont(context))
        appearance.getFontAsync(context, callback)
        // The async request calls back once, right away, with the stored font and synchronous set
        // to true.
        assertEquals(listOf(font to true), heard)
    }

    @Test fun paintGetsTheColoursSizeAndFakedStyle() {
        val paint = TextPaint()
        appearance.updateTextPaintDrawState(context, paint, callback)
        // fake holds the requested style bits missing from the paint's typeface. For example, a
        // bold-only typeface leaves just ITALIC, which gives a skew of -0.25 and no fake bold.
        val fake = Typeface.BOLD_ITALIC and paint.typeface.style.inv()
        assertEquals(listOf(Color.parseColor("#FF112233"), 20f, 0.1f, fake and Typeface.BOLD != 0, if (fake and Typeface.ITALIC != 0) -0.25f else 0f),
            listOf(paint.color, paint.textSize, paint.letterSpacing, paint.isFakeBoldText, paint.textSkewX))
    }
}
