/*
 * Checks LayoutPolicies' measure policies against fake Measurables with fixed sizes and baselines.
 * The fixtures are one MeasureScope and one set of constraints, and each test reads the resulting
 * size, alignment lines or placement block. The tests show how each policy combines child sizes
 * with the constraints, including empty child lists and children that are missing.
 */
package app.compose.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.PlacementScope
import h1.StackPlacement
import h1.TitleAndTextPlacement
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutPoliciesTest {
    private val scope = MeasureScope()
    /**
     * The constraints are min width 10, max width 100, min height 20 and max height 200, as the
     * Empty and Column results confirm.
     */
    private val c = Constraints.of(10, 100, 20, 200)

    @Test fun intrinsicsMeasureWithOneSideBound() {
        val list = listOf(Measurable(30, 40), Measurable(50, 10))
        // Max intrinsic width is the widest child (50 over 30), and min intrinsic height is the
        // tallest child (40 over 10).
        assertEquals(50, LayoutPolicies.Stack.maxIntrinsicWidth(scope, list, 100))
        assertEquals(40, LayoutPolicies.Stack.minIntrinsicHeight(scope, list, 100))
    }

    @Test fun emptyAndColumnTakeTheirSizeFromConstraints() {
        // Empty ignores its 500 by 500 child and reports the minimum size, 10 by 20.
        val empty = LayoutPolicies.Empty.measure(scope, listOf(Measurable(500, 500)), c)
        assertEquals(listOf(10, 20), listOf(empty.width, empty.height))
        // Column fills the maximum size, 100 by 200.
        val column = LayoutPolicies.Column.measure(scope, listOf(Measurable(30, 5), Measurable(500, 50)), c)
        assertEquals(listOf(100, 200), listOf(column.width, column.height))
        // Column measures each child within the constraints, so 30 by 5 becomes 30 by 20 (height
        // raised to the minimum) and 500 by 50 becomes 100 by 50 (width capped at the maximum).
        assertEquals(listOf(30, 20, 100, 50), (column.placementBlock as StackPlacement).a.flatMap { listOf(it.width, it.height) })
    }

    @Test fun stackOverlayAndBoxTakeTheLargestChild() {
        val list = listOf(Measurable(30, 40), Measurable(50, 20))
        // All three policies take the widest child's width (50) and the tallest child's height
        // (40), even though these come from different children.
        for (p in listOf(LayoutPolicies.Stack, LayoutPolicies.Overlay, LayoutPolicies.Box)) {
            val r = p.measure(scope, list, c)
            assertEquals(listOf(50, 40), listOf(r.width, r.height))
        }
        // With no children, Stack reports width 0 and Box height 0, but Overlay falls back to the
        // minimum height of 20.
        assertEquals(0, LayoutPolicies.Stack.measure(scope, listOf(), c).width)
        assertEquals(20, LayoutPolicies.Overlay.measure(scope, listOf(), c).height)
        assertEquals(30, LayoutPolicies.Box.measure(scope, listOf(Measurable(30, 40)), c).width)
        assertEquals(0, LayoutPolicies.Box.measure(scope, listOf(), c).height)
    }

    @Test fun titleAndTextStackByBaselines() {
        val title = Measurable(60, 20, "title", mapOf(AlignmentLine.FirstBaseline to 16, AlignmentLine.LastBaseline to 16))
        val text = Measurable(80, 30, "text", mapOf(AlignmentLine.FirstBaseline to 14, AlignmentLine.LastBaseline to 28))
        // The text is listed before the title, so TitleAndText must find its children by layout id
        // rather than by position.
        val r = LayoutPolicies.TitleAndText.measure(scope, listOf(text, title), c)
        // The width 80 is the wider of the two children.
        assertEquals(listOf(80, 80), listOf(r.width, r.height))
        val place = r.placementBlock as TitleAndTextPlacement
        // The height of 80, the title offset of 12 and the text top of 50 are the placement values
        // derived from the two baselines.
        assertEquals(listOf(12, 50), listOf(place.first, place.textTop))
    }

    @Test fun badgeTakesTheAnchorSizeAndBaselines() {
        val anchor = Measurable(40, 30, "anchor", mapOf(AlignmentLine.FirstBaseline to 20, AlignmentLine.LastBaseline to 25))
        val r = LayoutPolicies.Badge.measure(scope, listOf(Measurable(10, 10, "badge"), anchor), c)
        // Badge reports the anchor's size and copies its first and last baselines, whatever the
        // badge's own size is.
        assertEquals(listOf(40, 30), listOf(r.width, r.height))
        assertEquals(mapOf(AlignmentLine.FirstBaseline to 20, AlignmentLine.LastBaseline to 25), r.alignmentLines)
        // Without a child tagged "badge", measuring throws NoSuchElementException.
        assertEquals(NoSuchElementException::class, runCatching { LayoutPolicies.Badge.measure(scope, listOf(anchor), c) }.exceptionOrNull()!!::class)
    }

    @Test fun snackbarTextIsAtLeastTheBaselineHeightAndCentred() {
        val r = LayoutPolicies.SnackbarText.measure(scope, listOf(Measurable(20, 20, null, mapOf(AlignmentLine.FirstBaseline to 14, AlignmentLine.LastBaseline to 14))), c)
        // The single child is 20 tall, but the result is the full width of 100 and 48 tall.
        assertEquals(listOf(100, 48), listOf(r.width, r.height))
        val text = (r.placementBlock as SnackbarTextPlacement).text
        r.placementBlock(PlacementScope())
        // Running the placement block centres the text vertically, at y = (48 − 20) / 2 = 14, and
        // x = 0.
        assertEquals(IntOffset.pack(0, 14), text.position)
        // An empty child list, or a child without baselines, makes measure throw
        // IllegalArgumentException.
        for (list in listOf(listOf(), listOf(Measurable(20, 20)))) {
            assertEquals(IllegalArgumentException::class, runCatching { LayoutPolicies.SnackbarText.measure(scope, list, c) }.exceptionOrNull()!!::class)
        }
    }
}
