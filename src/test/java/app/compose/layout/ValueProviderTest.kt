/*
 * Tests ValueProvider, which reads a MutableState and returns a value chosen by its integer kind.
 * The result may be the value itself, a test on it, or something computed from it.
 */
package app.compose.layout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import j1.FlingCheck
import n1.ViewConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class ValueProviderTest {
    private val offset = Offset(Offset.pack(3f, 4f))

    @Test fun offsetKindsReturnItAndKindOneTellsWhetherItIsSpecified() {
        // Kinds 0, 6 and 7 return the stored offset unchanged.
        for (kind in listOf(0, 6, 7)) assertEquals(offset, ValueProvider(mutableStateOf(offset), kind).invoke())
        // Kind 1 returns whether the offset is specified, which is false for Offset.Unspecified.
        assertEquals(true, ValueProvider(mutableStateOf(offset), 1).invoke())
        assertEquals(false, ValueProvider(mutableStateOf(Offset(Offset.Unspecified)), 1).invoke())
    }

    @Test fun kindTwoFallsBackToTheFlingCheckOnlyWhenNeitherHolds() {
        // The helper stores the settled flag, the dragged state and an optional fling check in one
        // value read by kind 2.
        fun ready(settled: Boolean, dragged: Boolean, fling: FlingCheck?) =
            ValueProvider(mutableStateOf(k1.w1(k1.w1.Settled(settled), mutableStateOf(dragged), fling)), 2).invoke()
        // Kind 2 is true if the value is settled or dragged. It asks the fling check only when
        // neither holds, and a null check then gives false.
        assertEquals(true, ready(true, false, null))
        assertEquals(true, ready(false, true, null))
        assertEquals(false, ready(false, false, null))
        assertEquals(true, ready(false, false) { true })
    }

    @Test fun otherKindsReadTheStateAsTheyName() {
        assertEquals(true, ValueProvider(mutableStateOf(true), 5).invoke())
        val fn = { x: Any? -> x }
        // Kind 3 wraps the stored function in a ViewConfig.
        assertEquals(fn, (ValueProvider(mutableStateOf(fn), 3).invoke() as ViewConfig).a)
        val result = n1.n_2()
        // Kind 4 calls the stored function and returns its result.
        assertEquals(result, ValueProvider(mutableStateOf({ result }), 4).invoke())
        val a = NavBackStackEntry(NavBackStackEntry.Destination("composable"))
        val b = NavBackStackEntry(NavBackStackEntry.Destination("dialog"))
        val c = NavBackStackEntry(NavBackStackEntry.Destination("composable"))
        // Kind 8 keeps only the entries whose destination is "composable", in their original
        // order, so the dialog entry is dropped.
        assertEquals(listOf(a, c), ValueProvider(mutableStateOf(listOf(a, b, c)), 8).invoke())
    }
}
