/*
 * Checks that SizeChangeHandler writes a new size into SizeState, counts the measure and marks the
 * state invalid, but ignores the same size a second time.
 */
package app.compose.layout

import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

class SizeChangeHandlerTest {
    @Test fun resizesOnlyWhenTheSizeChanges() {
        val sizes = SizeState()
        val handler = SizeChangeHandler(sizes)
        // IntSize packs the width in the high 32 bits, so this size is 1080 by 1920, and the
        // state's k field holds it swapped as 1920 by 1080.
        handler.invoke(IntSize((1080L shl 32) or 1920))
        assertEquals(listOf(1080, 1920, 1920, 1080), listOf(sizes.c.width, sizes.c.height, sizes.k.width, sizes.k.height))
        assertEquals(listOf(1, true), listOf(sizes.measured, sizes.invalid))
        handler.invoke(IntSize((1080L shl 32) or 1920))
        assertEquals(1, sizes.measured)
    }
}
