/*
 * Checks SemanticsFunction kinds 0 to 11. Each test wraps a source in mutableStateOf, picks a kind
 * and passes one argument. It then checks either the returned value or what the kind wrote into a
 * graphics layer or a semantics configuration. The targets are layer alpha and pixel size, a float
 * or offset callback, bottom-sheet value checks and several semantics properties.
 */
package app.compose.animation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import app.payment.sheet.PollingEvent
import app.payment.sheet.PollingStateValue
import controls.ControlState
import f.StateHelper
import j1.SemanticsKeys
import j1.StateReader
import j3.SemanticsConfiguration
import j3.SemanticsPropertiesKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.material.ModalBottomSheetValue.Expanded
import androidx.compose.material.ModalBottomSheetValue.Hidden

class SemanticsFunctionTest {
    private val config = SemanticsConfiguration()
    /**
     * The layer is built with 2.5. Kind 6 turns 8 dp into 20 px with it, since 8 times 2.5 is 20.
     */
    private val layer = GraphicsLayerScope(2.5f)

    private fun run(source: Any?, kind: Int, arg: Any?) = SemanticsFunction(mutableStateOf(source), kind)(arg)

    @Test fun kind0SetsLayerAlpha() {
        // A Double source of 0.25 ends up as the Float alpha 0.25.
        run(0.25, 0, layer)
        assertEquals(0.25f, layer.alpha)
    }

    @Test fun kind6ConvertsDpToPixels() {
        run(Dp(8f), 6, layer)
        assertEquals(20f, layer.f)
    }

    /**
     * The source function is called with the argument, so 3 doubled gives 6.
     */
    @Test fun kind3CallsFloatFunction() = assertEquals(6f, run({ x: Any? -> x as Float * 2 }, 3, 3))

    @Test fun kind4PassesOffset() {
        var got: Any? = null
        run({ x: Any? -> got = (x as Offset).packedValue }, 4, Offset(5L))
        assertEquals(5L, got)
    }

    @Test fun kind5BuildsObject() = assertEquals(7, (run(1, 5, null) as StateHelper).b)

    @Test fun kinds7And8AcceptWhileSourceFalse() {
        // Kinds 7 and 8 accept the sheet value only while the source is false. False accepts
        // Hidden, and true rejects Expanded.
        assertEquals(true, run(false, 7, Hidden))
        assertEquals(false, run(true, 8, Expanded))
    }

    @Test fun kind9RejectsHiddenWhilePollingActive() {
        // While polling is active, Hidden is refused and Expanded allowed. Once polling has
        // failed, Hidden is allowed again.
        assertEquals(false, run(PollingStateValue(0L, PollingEvent.Active), 9, Hidden))
        assertEquals(true, run(PollingStateValue(0L, PollingEvent.Active), 9, Expanded))
        assertEquals(true, run(PollingStateValue(0L, PollingEvent.Failed), 9, Hidden))
    }

    @Test fun kind2SetsStateReader() {
        run("v", 2, config)
        // Kind 2 stores a StateReader under SemanticsKeys.a, and invoking it returns the source
        // value "v".
        assertEquals("v", (config.map[SemanticsKeys.a] as StateReader)())
    }

    @Test fun kind10MarksDisabledUnlessEnabled() {
        // An enabled control sets role 0 and leaves Disabled absent. A null source marks Disabled
        // with Unit.
        run(ControlState(true), 10, config)
        assertEquals(0, config.map[SemanticsPropertiesKt.Role])
        assertNull(config.map[SemanticsPropertiesKt.Disabled])
        run(null, 10, config)
        assertEquals(Unit, config.map[SemanticsPropertiesKt.Disabled])
    }

    @Test fun otherKindsSetString() {
        // Kind 11 writes the source string as the content description.
        run("Close", 11, config)
        assertEquals("Close", config.map[SemanticsPropertiesKt.ContentDescription])
    }
}
