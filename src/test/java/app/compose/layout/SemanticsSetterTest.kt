/*
 * Checks that SemanticsSetter stores a progress range whose value 5, outside 0..3, is coerced to
 * 3, while the range and the 2 pass through unchanged.
 */
package app.compose.layout

import j3.ProgressBarRangeInfo
import j3.SemanticsConfiguration
import j3.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test

class SemanticsSetterTest {
    @Test fun setsTheProgressRangeWithTheValueCoerced() {
        val receiver = SemanticsConfiguration()
        SemanticsSetter(5f, 0f..3f, 2).invoke(receiver)
        assertEquals(ProgressBarRangeInfo(3f, 0f..3f, 2), receiver.map[SemanticsProperties.c])
    }
}
