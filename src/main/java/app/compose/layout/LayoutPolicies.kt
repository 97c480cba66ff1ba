package app.compose.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Constraints

/**
 * Kinds 0 to 6 each measure differently; any other kind value takes the same path as Box.
 */
class LayoutPolicies(val kind: Int) : c3.j0_2 {
    companion object {
        @JvmField
        val Empty = LayoutPolicies(0)

        @JvmField
        val Column = LayoutPolicies(1)

        @JvmField
        val Stack = LayoutPolicies(2)

        @JvmField
        val TitleAndText = LayoutPolicies(3)

        @JvmField
        val Badge = LayoutPolicies(4)

        @JvmField
        val SnackbarText = LayoutPolicies(5)

        @JvmField
        val Overlay = LayoutPolicies(6)

        @JvmField
        val Box = LayoutPolicies(7)
    }

    /**
     * Every kind calls the same helper here, so intrinsic sizes do not vary with kind; the same
     * holds for b, c and e.
     */
    override fun a(scope: e3.v0_2, list: List<c3.i0_2>, i: Int): Int = when (kind) {
        0 -> unnamed.h_2.m(this, scope, list, i)
        1 -> unnamed.h_2.m(this, scope, list, i)
        2 -> unnamed.h_2.m(this, scope, list, i)
        3 -> unnamed.h_2.m(this, scope, list, i)
        4 -> unnamed.h_2.m(this, scope, list, i)
        5 -> unnamed.h_2.m(this, scope, list, i)
        6 -> unnamed.h_2.m(this, scope, list, i)
        else -> unnamed.h_2.m(this, scope, list, i)
    }


    override fun b(scope: e3.v0_2, list: List<c3.i0_2>, i: Int): Int = when (kind) {
        0 -> unnamed.h_2.i(this, scope, list, i)
        1 -> unnamed.h_2.i(this, scope, list, i)
        2 -> unnamed.h_2.i(this, scope, list, i)
        3 -> unnamed.h_2.i(this, scope, list, i)
        4 -> unnamed.h_2.i(this, scope, list, i)
        5 -> unnamed.h_2.i(this, scope, list, i)
        6 -> unnamed.h_2.i(this, scope, list, i)
        else -> unnamed.h_2.i(this, scope, list, i)
    }

    override fun c(scope: e3.v0_2, list: List<c3.i0_2>, i: Int): Int = when (kind) {
        0 -> unnamed.h_2.g(this, scope, list, i)
        1 -> unnamed.h_2.g(this, scope, list, i)
        2 -> unnamed.h_2.g(this, scope, list, i)
        3 -> unnamed.h_2.g(this, scope, list, i)
        4 -> unnamed.h_2.g(this, scope, list, i)
        5 -> unnamed.h_2.g(this, scope, list, i)
        6 -> unnamed.h_2.g(this, scope, list, i)
        else -> unnamed.h_2.g(this, scope, list, i)
    }

    override fun e(scope: e3.v0_2, list: List<c3.i0_2>, i: Int): Int = when (kind) {
        0 -> unnamed.h_2.k(this, scope, list, i)
        1 -> unnamed.h_2.k(this, scope, list, i)
        2 -> unnamed.h_2.k(this, scope, list, i)
        3 -> unnamed.h_2.k(this, scope, list, i)
        4 -> unnamed.h_2.k(this, scope, list, i)
        5 -> unnamed.h_2.k(this, scope, list, i)
        6 -> unnamed.h_2.k(this, scope, list, i)
        else -> unnamed.h_2.k(this, scope, list, i)
    }

    override fun d(scope: c3.m0_2, list: List<c3.i0_2>, j: Long): c3.k0_2 = when (kind) {
        // Sized from the constraints alone; the children are never measured or placed.
        0 -> scope.l(Constraints.minWidth(j), Constraints.minHeight(j), emptyMap<Any?, Any?>(), i1.r1_2.y)
        1 -> {
            val maxWidth = Constraints.maxWidth(j)
            val maxHeight = Constraints.maxHeight(j)
            // Every child gets the unchanged constraints, but the layout size comes from the
            // constraints, not from the children.
            val placeables = list.map { it.x(j) }

            scope.l(maxWidth, maxHeight, emptyMap<Any?, Any?>(), h1.x_2(1, placeables))
        }

        2 -> {
            val placeables = list.map { it.x(j) }
            // Width and height are maxima taken separately, so they may come from different
            // children; with no children the size is 0 by 0.
            val maxWidth = placeables.maxOfOrNull { it.a } ?: 0
            val maxHeight = placeables.maxOfOrNull { it.b } ?: 0
            scope.l(maxWidth, maxHeight, emptyMap<Any?, Any?>(), h1.x_2(3, placeables))
        }

        3 -> {
            val constraint = Constraints.copy(j, 0, 0, 0, 0, 0b1011)
            // Children are matched by layout id and either may be absent; only the first match for
            // each id is measured.
            val title = list.firstOrNull { androidx.compose.ui.layout.a_2.i(it) == "title" }?.x(constraint)
            val text = list.firstOrNull { androidx.compose.ui.layout.a_2.i(it) == "text" }?.x(constraint)
            // The wider of title and text; 0 when both are missing.
            val width = maxOf(title?.a ?: 0, text?.a ?: 0)

            // A missing baseline is reported as Int.MIN_VALUE and counts as 0 here
            val titleBaseline = title?.h(AlignmentLine.FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
            val titleBottom = title?.h(AlignmentLine.LastBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0


            // Gap above the title: if W gives 28 and the title baseline is 16, first is 12.
            val first = scope.W(v1.f_2.c) - titleBaseline
            val textBaseline = text?.h(AlignmentLine.FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0

            val firstBaseline = if (title == null) scope.W(v1.f_2.e) else scope.W(v1.f_2.d)

            // Title height plus that gap, for example a 20 px title with first 12 gives 32; it
            // also forms the upper part of the final height.
            val alignFactor = title?.b?.let { it + first } ?: 0
            val firstTop =
                if (title == null) {
                    firstBaseline - textBaseline
                } else {
                    (if (titleBottom == 0) {
                        alignFactor - textBaseline
                    } else {
                        (first + titleBottom - textBaseline)
                    }) + firstBaseline
                }

            // With no text the layout height is alignFactor alone.
            val yOfSecond = if (text == null) {
                0
            } else {

                if (titleBottom == 0) {
                    text.b + firstBaseline - textBaseline
                } else {
                    (text.b + firstBaseline - textBaseline) - ((title?.b ?: 0) - titleBottom)
                }
            }


            scope.l(width, yOfSecond + alignFactor, emptyMap<Any?, Any?>(), h1.p_2(title, first, text, firstTop))
        }

        4 -> {
            // first throws NoSuchElementException when no child has the id, so both badge and
            // anchor are required.
            val badge = list.first { androidx.compose.ui.layout.a_2.i(it) == "badge" }
                .x(Constraints.copy(j, 0, 0, 0, 0, 0b1011))

            val anchor = list.first { androidx.compose.ui.layout.a_2.i(it) == "anchor" }

            val anchorPlaceable = anchor.x(j)
            val anchorBaseline = anchorPlaceable.h(AlignmentLine.FirstBaseline)

            val parentAnchorBaseline = anchorPlaceable.h(AlignmentLine.LastBaseline)

            // The layout takes the anchor's size, so the badge never enlarges it; the anchor's two
            // baselines are passed up as alignment lines.
            val maxWidth = anchorPlaceable.a
            val maxHeight = anchorPlaceable.b
            scope.l(
                maxWidth,
                maxHeight,
                mapOf(AlignmentLine.FirstBaseline to anchorBaseline, AlignmentLine.LastBaseline to parentAnchorBaseline),
                f.f_2(badge, scope, anchorPlaceable, 9)
            )
        }

        5 -> {
            // Exactly one child is required; zero or several children throw.
            if (list.size != 1) {
                throw IllegalArgumentException("text for Snackbar expected to have exactly only one child")
            }

            val text = list.first().x(j)
            val firstBaseline = text.h(AlignmentLine.FirstBaseline)
            val lastBaseline = text.h(AlignmentLine.LastBaseline)
            // Both baselines must be present, otherwise measuring fails.
            if (firstBaseline == Int.MIN_VALUE) {
                throw IllegalArgumentException("No baselines for text")
            }

            if (lastBaseline == Int.MIN_VALUE) {
                throw IllegalArgumentException("No baselines for text")

            }

            val baseline = if (firstBaseline == lastBaseline) v1.t4_2.h else v1.t4_2.i

            // The height never drops below the converted baseline value, even when the text itself
            // is shorter.
            val height = maxOf(scope.b0(baseline), text.b)
            scope.l(Constraints.maxWidth(j), height, emptyMap<Any?, Any?>(), SnackbarTextPlacement(height, text))
        }

        6 -> {
            val placeables = list.map { it.x(j) }
            // Largest child width and height; with no children it falls back to the constraint
            // values.
            val width = placeables.maxByOrNull { it.a }?.a ?: Constraints.minWidth(j)
            val height = placeables.maxByOrNull { it.b }?.b ?: Constraints.minHeight(j)

            scope.l(width, height, emptyMap<Any?, Any?>(), h1.x_2(6, placeables))
        }


        else -> {
            // No children gives 0 by 0, one child sets the size directly, and several use the
            // largest width and height taken separately.
            when (list.size) {
                0 -> scope.l(0, 0, emptyMap<Any?, Any?>(), l3.v_2.s0)
                1 -> {
                    val placeable = list[0].x(j)
                    scope.l(placeable.a, placeable.b, emptyMap<Any?, Any?>(), h1.f1_2(12, placeable))
                }

                else -> {
                    val placeables = list.map { it.x(j) }
                    val maxWidth = placeables.maxOf { it.a }
                    val maxHeight = placeables
                        .maxOf { it.b }
                    scope.l(maxWidth, maxHeight, emptyMap<Any?, Any?>(), h1.x_2(7, placeables))
                }
            }
        }
    }
}
