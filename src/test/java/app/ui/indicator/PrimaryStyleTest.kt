/*
 * Checks that PrimaryStyle takes its button colours from LocalColorProvider.current and its
 * elevation from ButtonDefaults. It also checks that PrimaryStyle equals only itself, has a fixed
 * hash code and prints as Primary.
 */
package app.ui.indicator

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import xm.LocalColorProvider

class PrimaryStyleTest {
    @Test fun colorsComeFromTheTheme() {
        val theme = LocalColorProvider.current
        val end = theme.gradientEnd
        assertEquals(ButtonColors(theme.buttonBackground, end, theme.buttonBackground, end.copy(alpha = 0.4f)), PrimaryStyle.colors())
        // assertSame requires elevation to return the very object ButtonDefaults gives, not just
        // an equal one.
        assertSame(ButtonDefaults.elevation(), PrimaryStyle.elevation())
    }

    @Test fun equalityHashAndName() {
        assertEquals(PrimaryStyle, PrimaryStyle)
        assertFalse(PrimaryStyle.equals(SecondaryStyle))
        // The hash is pinned to a fixed value, so any change to the type's hashCode breaks this
        // assertion.
        assertEquals(-1748817615, PrimaryStyle.hashCode())
        assertEquals("Primary", PrimaryStyle.toString())
    }
}
