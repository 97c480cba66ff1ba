/*
 * Tests InspectableLambda, whose integer kind selects what it does to its receiver. Kind 0 fills
 * inspector info for a focusable modifier, kind 1 sets a semantics key, and kind 2 configures a
 * PayButton from a flag.
 */
package app.compose.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.platform.InspectorInfo
import com.google.android.gms.wallet.button.PayButton
import j3.SemanticsConfiguration
import j3.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InspectableLambdaTest {
    @Test fun kindZeroDescribesTheFocusableModifier() {
        val source = MutableInteractionSource()
        val info = InspectorInfo()
        InspectableLambda(0, source, true).invoke(info)
        assertEquals("focusableInNonTouchMode", info.name)
        // Both captured values end up as named inspector properties, and the flag appears under
        // "enabled".
        assertEquals(mapOf("enabled" to true, "interactionSource" to source), info.properties)
    }

    @Test fun kindOneSetsTheKeyOnlyWhenFlagged() {
        val set = SemanticsConfiguration()
        InspectableLambda(1, "tag", true).invoke(set)
        // With the flag false, kind 1 writes nothing, so only the first configuration gets the
        // key.
        InspectableLambda(1, 5, false).invoke(SemanticsConfiguration())
        assertEquals(mapOf<Any, Any?>(SemanticsProperties.B to "tag"), set.map)
    }

    @Test fun payButtonFollowsTheFlag() {
        var clicks = 0
        val button = PayButton(RuntimeEnvironment.getApplication())
        InspectableLambda(2, { clicks++ }, true).invoke(button)
        button.performClick()
        // When the flag is true, the button is opaque, enabled and delivers the click.
        assertEquals(listOf(1f, true, 1), listOf(button.alpha, button.isEnabled, clicks))
        // Rerunning with false leaves the button at half alpha and disabled, so the second click
        // is dropped and the count stays at 1.
        InspectableLambda(2, { clicks++ }, false).invoke(button)
        button.performClick()
        assertEquals(listOf(0.5f, false, 1), listOf(button.alpha, button.isEnabled, clicks))
    }
}
