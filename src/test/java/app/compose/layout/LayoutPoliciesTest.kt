package app.compose.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import c3.i0_2
import c3.m0_2
import c3.w0_2
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutPoliciesTest {
    private val scope = m0_2()
    private val c = Constraints.of(10, 100, 20, 200)

    @Test fun intrinsicsMeasureWithOneSideBound() {
        val list = listOf(i0_2(30, 40), i0_2(50, 10))
        assertEquals(50, LayoutPolicies.Stack.a(scope, list, 100))
        assertEquals(40, LayoutPolicies.Stack.e(scope, list, 100))
    }

    @Test fun emptyAndColumnTakeTheirSizeFromConstraints() {
        val empty = LayoutPolicies.Empty.d(scope, listOf(i0_2(500, 500)), c)
        assertEquals(listOf(10, 20), listOf(empty.a, empty.b))
        val column = LayoutPolicies.Column.d(scope, listOf(i0_2(30, 5), i0_2(500, 50)), c)
        assertEquals(listOf(100, 200), listOf(column.a, column.b))
        assertEquals(listOf(30, 20, 100, 50), (column.place as h1.x_2).a.flatMap { listOf(it.a, it.b) })
    }

    @Test fun stackOverlayAndBoxTakeTheLargestChild() {
        val list = listOf(i0_2(30, 40), i0_2(50, 20))
        for (p in listOf(LayoutPolicies.Stack, LayoutPolicies.Overlay, LayoutPolicies.Box)) {
            val r = p.d(scope, list, c)
            assertEquals(listOf(50, 40), listOf(r.a, r.b))
        }
        assertEquals(0, LayoutPolicies.Stack.d(scope, listOf(), c).a)
        assertEquals(20, LayoutPolicies.Overlay.d(scope, listOf(), c).b)
        assertEquals(30, LayoutPolicies.Box.d(scope, listOf(i0_2(30, 40)), c).a)
        assertEquals(0, LayoutPolicies.Box.d(scope, listOf(), c).b)
    }

    @Test fun titleAndTextStackByBaselines() {
        val title = i0_2(60, 20, "title", mapOf(AlignmentLine.FirstBaseline to 16, AlignmentLine.LastBaseline to 16))
        val text = i0_2(80, 30, "text", mapOf(AlignmentLine.FirstBaseline to 14, AlignmentLine.LastBaseline to 28))
        val r = LayoutPolicies.TitleAndText.d(scope, listOf(text, title), c)
        assertEquals(listOf(80, 80), listOf(r.a, r.b))
        val place = r.place as h1.p_2
        assertEquals(listOf(12, 50), listOf(place.first, place.textTop))
    }

    @Test fun badgeTakesTheAnchorSizeAndBaselines() {
        val anchor = i0_2(40, 30, "anchor", mapOf(AlignmentLine.FirstBaseline to 20, AlignmentLine.LastBaseline to 25))
        val r = LayoutPolicies.Badge.d(scope, listOf(i0_2(10, 10, "badge"), anchor), c)
        assertEquals(listOf(40, 30), listOf(r.a, r.b))
        assertEquals(mapOf(AlignmentLine.FirstBaseline to 20, AlignmentLine.LastBaseline to 25), r.lines)
        assertEquals(NoSuchElementException::class, runCatching { LayoutPolicies.Badge.d(scope, listOf(anchor), c) }.exceptionOrNull()!!::class)
    }

    @Test fun snackbarTextIsAtLeastTheBaselineHeightAndCentred() {
        val r = LayoutPolicies.SnackbarText.d(scope, listOf(i0_2(20, 20, null, mapOf(AlignmentLine.FirstBaseline to 14, AlignmentLine.LastBaseline to 14))), c)
        assertEquals(listOf(100, 48), listOf(r.a, r.b))
        val text = (r.place as SnackbarTextPlacement).text
        r.place(w0_2())
        assertEquals(IntOffset.pack(0, 14), text.position)
        for (list in listOf(listOf(), listOf(i0_2(20, 20)))) {
            assertEquals(IllegalArgumentException::class, runCatching { LayoutPolicies.SnackbarText.d(scope, list, c) }.exceptionOrNull()!!::class)
        }
    }
}
