package app.compose.layout

import org.junit.Assert.assertEquals
import org.junit.Test

class SemanticsSetterTest {
    @Test fun setsTheProgressRangeWithTheValueCoerced() {
        val receiver = j3.j_2()
        SemanticsSetter(5f, 0f..3f, 2).invoke(receiver)
        assertEquals(j3.f_2(3f, 0f..3f, 2), receiver.map[j3.p_2.c])
    }
}
