/*
 * Checks LambdaDispatcher kinds 0 to 10. Each test invokes one dispatcher with a recording
 * Composer and compares the single call recorded. Each dispatcher is built with five captured
 * values and then 4 and 2. The expected call is a target name, the five values and then 5 and 2.
 */
package app.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import eq.UiOption
import eq.UiValue
import i1.AnimationSpec
import i1.Transition
import i1.TransitionState
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material.SheetContent

class LambdaDispatcherTest {
    /**
     * These are separate lambda instances, so equality can tell which value landed in which slot.
     * f0 and g0 have the same shape but are distinct objects.
     */
    private val f0 = {}
    private val g0 = {}
    private val f1 = { _: Any? -> }
    private val g1 = { _: Any? -> 1 }
    private val f2 = { _: Any?, _: Any? -> }
    private val f3 = { _: Any?, _: Any?, _: Any? -> }
    private val spec = AnimationSpec()
    /**
     * Four distinct values that fill the first four slots of kind 9.
     */
    private val o = List(4) { cv.UiValue() }
    private val r0 = TransitionState()
    private val p22 = j1.UiOption()
    private val painter = Painter()
    private val opt = rl.UiOption()
    private val value = UiValue()

    /**
     * Runs the dispatcher once on a fresh Composer with 0 as the second argument. Exactly one call
     * must be recorded, and it must end with 5 and 2 after the expected values.
     */
    private fun renders(dispatcher: LambdaDispatcher, vararg call: Any?) {
        val composer = Composer()
        dispatcher(composer, 0)
        assertEquals(call.toList() + listOf(5, 2), composer.calls.single())
    }

    @Test fun kind0() = renders(LambdaDispatcher("t", Modifier, spec, "l", f3, 4, 2, 0), "Crossfade", "t", Modifier, spec, "l", f3)

    /**
     * The Transition is built in the test so that the recorded call can be matched against that
     * same instance.
     */
    @Test fun kind1() = Transition(1).let { renders(LambdaDispatcher(it, Modifier, spec, f1, f3, 4, 2, 1), "AnimatedContent", it, Modifier, spec, f1, f3) }

    @Test fun kind2() = mutableStateOf(1).let { renders(LambdaDispatcher(r0, it, p22, Modifier, f3, 4, 2), "SheetContent.a", r0, it, p22, Modifier, f3) }

    @Test fun kind3() = renders(LambdaDispatcher(f3, Modifier, f1, g1, f1, 4, 2), "d_2.a", f3, Modifier, f1, g1, f1)

    @Test fun kind4() = renders(LambdaDispatcher(f1, Modifier, g1, f1, g1, 4, 2, 4), "l9.h_2.e", f1, Modifier, g1, f1, g1)

    /**
     * The same pair goes into two slots, and both copies must appear in the recorded call.
     */
    @Test fun kind5() = Pair(1, 2).let { renders(LambdaDispatcher(f2, "text", "other", it, it, 4, 2), "t9.d_2.f", f2, "text", "other", it, it) }

    @Test fun kind6() = Shape().let { renders(LambdaDispatcher(painter, Modifier, opt, it, "text", 4, 2), "c0_2.E", painter, Modifier, opt, it, "text") }

    @Test fun kind7() = unnamed.h0_2().let { renders(LambdaDispatcher(it, Modifier, f0, g0, f1, 4, 2, 7), "l_2.n", it, Modifier, f0, g0, f1) }

    /**
     * Among these cases, only kind 8 records Modifier last, after the three lambdas, instead of in
     * the position it was passed.
     */
    @Test fun kind8() = gm.UiValue().let { renders(LambdaDispatcher(it, Modifier, f1, f0, g0, 4, 2, 8), "e_2.r", it, f1, f0, g0, Modifier) }

    @Test fun kind9() = renders(LambdaDispatcher(o[0], o[1], o[2], o[3], Modifier, 4, 2, 9), "n9.d_2.i", o[0], o[1], o[2], o[3], Modifier)

    @Test fun kind10() = UiOption().let { renders(LambdaDispatcher(value, it, Modifier, f0, f2, 4, 2), "c0_2.H", value, it, Modifier, f0, f2) }
}
