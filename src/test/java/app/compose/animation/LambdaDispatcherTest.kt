package app.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test

class LambdaDispatcherTest {
    private val f0 = {}
    private val g0 = {}
    private val f1 = { _: Any? -> }
    private val g1 = { _: Any? -> 1 }
    private val f2 = { _: Any?, _: Any? -> }
    private val f3 = { _: Any?, _: Any?, _: Any? -> }
    private val spec = i1.a0_2()
    private val o = List(4) { cv.o1_2() }
    private val r0 = i1.r0_2()
    private val p22 = j1.p2_2()
    private val painter = s2.a_2()
    private val opt = rl.h_2()
    private val value = eq.o_2()

    private fun renders(dispatcher: LambdaDispatcher, vararg call: Any?) {
        val composer = Composer()
        dispatcher(composer, 0)
        assertEquals(call.toList() + listOf(5, 2), composer.calls.single())
    }

    @Test fun kind0() = renders(LambdaDispatcher("t", Modifier, spec, "l", f3, 4, 2, 0), "h0.r_2.b", "t", Modifier, spec, "l", f3)

    @Test fun kind1() = i1.n1_2(1).let { renders(LambdaDispatcher(it, Modifier, spec, f1, f3, 4, 2, 1), "h0.r_2.a", it, Modifier, spec, f1, f3) }

    @Test fun kind2() = mutableStateOf(1).let { renders(LambdaDispatcher(r0, it, p22, Modifier, f3, 4, 2), "v1.m2_2.a", r0, it, p22, Modifier, f3) }

    @Test fun kind3() = renders(LambdaDispatcher(f3, Modifier, f1, g1, f1, 4, 2), "d_2.a", f3, Modifier, f1, g1, f1)

    @Test fun kind4() = renders(LambdaDispatcher(f1, Modifier, g1, f1, g1, 4, 2, 4), "l9.h_2.e", f1, Modifier, g1, f1, g1)

    @Test fun kind5() = Pair(1, 2).let { renders(LambdaDispatcher(f2, "text", "other", it, it, 4, 2), "t9.d_2.f", f2, "text", "other", it, it) }

    @Test fun kind6() = p2.k0_2().let { renders(LambdaDispatcher(painter, Modifier, opt, it, "text", 4, 2), "c0_2.E", painter, Modifier, opt, it, "text") }

    @Test fun kind7() = unnamed.h0_2().let { renders(LambdaDispatcher(it, Modifier, f0, g0, f1, 4, 2, 7), "l_2.n", it, Modifier, f0, g0, f1) }

    @Test fun kind8() = gm.k_2().let { renders(LambdaDispatcher(it, Modifier, f1, f0, g0, 4, 2, 8), "e_2.r", it, f1, f0, g0, Modifier) }

    @Test fun kind9() = renders(LambdaDispatcher(o[0], o[1], o[2], o[3], Modifier, 4, 2, 9), "n9.d_2.i", o[0], o[1], o[2], o[3], Modifier)

    @Test fun kind10() = eq.d_2().let { renders(LambdaDispatcher(value, it, Modifier, f0, f2, 4, 2), "c0_2.H", value, it, Modifier, f0, f2) }
}
