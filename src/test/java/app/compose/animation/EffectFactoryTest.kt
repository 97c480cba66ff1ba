package app.compose.animation

import androidx.compose.runtime.DisposableEffectScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EffectFactoryTest {
    private val transition = i1.n1_2("Visible")

    @Test fun kind0ReportsChangeFromTarget() {
        assertEquals(true, EffectFactory(transition, 0)("Hidden"))
        assertEquals(false, EffectFactory(transition, 0)("Visible"))
    }

    @Test fun kinds1AndOthersBuildEffectWithTheirFlag() {
        val first = EffectFactory(transition, 1)(DisposableEffectScope()) as i1.o1_2
        assertSame(transition, first.a)
        assertEquals(0, first.b)
        assertEquals(1, (EffectFactory(transition, 2)(DisposableEffectScope()) as i1.o1_2).b)
    }
}
