/*
 * Runs PrimaryButton against a recording Composer with a LocalView provided, then checks the calls
 * it records by name. compose drives one pass and indexes each recorded call by its first element,
 * so tests can read the arguments given to the Button and indicator calls. The tests cover the
 * secondary style's button arguments and indicator, the primary style's colours, and the failure
 * for an unknown style.
 */
package app.ui.indicator

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xm.LocalColorProvider

@RunWith(RobolectricTestRunner::class)
class IndicatorContentLambdaTest {
    /**
     * currentComposer is set before composing so PrimaryButton records into this Composer.
     * associateBy keeps only the last call when a name repeats.
     */
    private fun compose(style: qs.IndicatorStyle, focused: Boolean, onClick: () -> Unit) = Composer().also {
        currentComposer = it
        CompositionLocalProvider(LocalView provides View(RuntimeEnvironment.getApplication())) {
            // The content lambda checks that PrimaryButton provides a ripple theme built from the
            // same style.
            PrimaryButton(onClick, style = style, focused = focused) { assertEquals(StyleRippleTheme(style), LocalRippleTheme.current) }
        }
    }.calls.associateBy { it[0] }

    @Test fun buttonDrawsStyleAndForwardsClicksOnlyWhileNotLoading() {
        var clicks = 0
        val idle = compose(SecondaryStyle, false) { clicks++ }
        val button = idle.getValue("Button")
        // Positions 3 to 7 of the Button call hold, in order, a true flag, default elevation, a 6
        // dp rounded shape, default button colours and zero padding.
        assertEquals(listOf(true, ButtonDefaults.elevation(), RoundedCornerShape(6.dp), ButtonDefaults.buttonColors(), PaddingValues(0.dp)), button.subList(3, 8))
        (button[1] as () -> Unit)()
        val theme = LocalColorProvider.current
        // After its name, the indicator call carries a 24 dp modifier with alpha 0, the number 2,
        // and a gradient from the theme's highlight to gradientStart.
        assertEquals(listOf(Modifier.element("size", 24.dp).element("alpha", 0f), 2, LinearGradient(listOf(theme.highlight, theme.gradientStart))), idle.getValue("indicator").drop(1))
        (compose(SecondaryStyle, true) { clicks++ }.getValue("Button")[1] as () -> Unit)()
        assertEquals(1, clicks)
    }

    @Test fun primaryButtonTakesTheThemeColours() {
        val composer = Composer().also { currentComposer = it }
        CompositionLocalProvider(LocalView provides View(RuntimeEnvironment.getApplication())) { PrimaryButton({}) {} }
        val theme = LocalColorProvider.current
        // Primary colours pair buttonBackground with gradientEnd, and the fourth colour is
        // gradientEnd at 0.4 alpha.
        val colors = ButtonColors(theme.buttonBackground, theme.gradientEnd, theme.buttonBackground, theme.gradientEnd.copy(alpha = 0.4f))
        // Index 6 of the Button call is the colours argument.
        assertEquals(colors, composer.calls.first { it[0] == "Button" }[6])
    }

    /**
     * An anonymous IndicatorStyle subclass matches neither known style, so the style's when finds
     * no branch and throws.
     */
    @Test(expected = NoWhenBranchMatchedException::class)
    fun otherStylesThrow() {
        compose(object : qs.IndicatorStyle() {}, false) {}
    }
}
