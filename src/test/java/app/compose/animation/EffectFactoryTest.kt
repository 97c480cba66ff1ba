/*
 * Checks the two behaviours of EffectFactory chosen by its kind argument, using one Transition
 * built from "Visible".
 */
package app.compose.animation

import androidx.compose.runtime.DisposableEffectScope
import i1.Transition
import i1.TransitionDisposeEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EffectFactoryTest {
    private val transition = Transition("Visible")

    @Test fun kind0ReportsChangeFromTarget() {
        // Kind 0 returns true when its argument differs from "Visible" and false when it matches.
        assertEquals(true, EffectFactory(transition, 0)("Hidden"))
        assertEquals(false, EffectFactory(transition, 0)("Visible"))
    }

    @Test fun kinds1AndOthersBuildEffectWithTheirFlag() {
        // Kind 1 builds a dispose effect that holds the transition and has kind 0. Kind 2 builds
        // one with kind 1.
        val first = EffectFactory(transition, 1)(DisposableEffectScope()) as TransitionDisposeEffect
        assertSame(transition, first.transition)
        assertEquals(0, first.kind)
        assertEquals(1, (EffectFactory(transition, 2)(DisposableEffectScope()) as TransitionDisposeEffect).kind)
    }
}
