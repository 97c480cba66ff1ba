/*
 * One MeasurePolicy class whose kind value, fixed by the eight shared companion instances, picks
 * how measure sizes the layout and which placement block later positions the measured children.
 * The four intrinsic queries ignore kind and all pass this policy on to IntrinsicSizes. measure
 * reads the packed constraints through the Constraints helpers and measures children with them or
 * a copy of them. It then hands the placeables to StackPlacement with a mode number,
 * TitleAndTextPlacement, BadgeOrRemoveEffect, SnackbarTextPlacement, SinglePlacement or
 * EmptyPlacement.
 */
package app.compose.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import f.BadgeOrRemoveEffect
import h1.SinglePlacement
import h1.StackPlacement
import h1.TitleAndTextPlacement
import i1.EmptyPlacement
import unnamed.IntrinsicSizes
import androidx.compose.material.MaterialDimensions
import androidx.compose.material.MaterialSizes

class LayoutPolicies(val kind: Int) : MeasurePolicy {
    /**
     * One shared instance per kind from 0 to 7; kind 7, and any number outside 0..6, reaches the
     * else branch of every when.
     */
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
     * Every branch makes the identical call, so intrinsic sizes never vary with kind; the three
     * methods below follow the same pattern.
     */
    override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, list: List<Measurable>, i: Int): Int = when (kind) {
        0 -> IntrinsicSizes.maxIntrinsicWidth(this, scope, list, i)
        1 -> IntrinsicSizes.maxIntrinsicWidth(this, scope, list, i)
        2 -> IntrinsicSizes.maxIntrinsicWidth(this, scope, list, i)
        3 -> IntrinsicSizes.maxIntrinsicWidth(this, scope, list, i)
        4 -> IntrinsicSizes.maxIntrinsicWidth(this, scope, list, i)
        5 -> IntrinsicSizes.maxIntrinsicWidth(this, scope, list, i)
        6 -> IntrinsicSizes.maxIntrinsicWidth(this, scope, list, i)
        else -> IntrinsicSizes.maxIntrinsicWidth(this, scope, list, i)
    }


    override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, list: List<Measurable>, i: Int): Int = when (kind) {
        0 -> IntrinsicSizes.maxIntrinsicHeight(this, scope, list, i)
        1 -> IntrinsicSizes.maxIntrinsicHeight(this, scope, list, i)
        2 -> IntrinsicSizes.maxIntrinsicHeight(this, scope, list, i)
        3 -> IntrinsicSizes.maxIntrinsicHeight(this, scope, list, i)
        4 -> IntrinsicSizes.maxIntrinsicHeight(this, scope, list, i)
        5 -> IntrinsicSizes.maxIntrinsicHeight(this, scope, list, i)
        6 -> IntrinsicSizes.maxIntrinsicHeight(this, scope, list, i)
        else -> IntrinsicSizes.maxIntrinsicHeight(this, scope, list, i)
    }

    override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, list: List<Measurable>, i: Int): Int = when (kind) {
        0 -> IntrinsicSizes.minIntrinsicWidth(this, scope, list, i)
        1 -> IntrinsicSizes.minIntrinsicWidth(this, scope, list, i)
        2 -> IntrinsicSizes.minIntrinsicWidth(this, scope, list, i)
        3 -> IntrinsicSizes.minIntrinsicWidth(this, scope, list, i)
        4 -> IntrinsicSizes.minIntrinsicWidth(this, scope, list, i)
        5 -> IntrinsicSizes.minIntrinsicWidth(this, scope, list, i)
        6 -> IntrinsicSizes.minIntrinsicWidth(this, scope, list, i)
        else -> IntrinsicSizes.minIntrinsicWidth(this, scope, list, i)
    }

    override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, list: List<Measurable>, i: Int): Int = when (kind) {
        0 -> IntrinsicSizes.minIntrinsicHeight(this, scope, list, i)
        1 -> IntrinsicSizes.minIntrinsicHeight(this, scope, list, i)
        2 -> IntrinsicSizes.minIntrinsicHeight(this, scope, list, i)
        3 -> IntrinsicSizes.minIntrinsicHeight(this, scope, list, i)
        4 -> IntrinsicSizes.minIntrinsicHeight(this, scope, list, i)
        5 -> IntrinsicSizes.minIntrinsicHeight(this, scope, list, i)
        6 -> IntrinsicSizes.minIntrinsicHeight(this, scope, list, i)
        else -> IntrinsicSizes.minIntrinsicHeight(this, scope, list, i)
    }

    override fun measure(scope: MeasureScope, list: List<Measurable>, j: Long): MeasureResult = when (kind) {
        // Sizes to the smallest width and height the constraints allow and measures no child.
        0 -> scope.layout(Constraints.minWidth(j), Constraints.minHeight(j), emptyMap<Any?, Any?>(), EmptyPlacement.block)
        1 -> {
            // The layout takes the largest allowed size, so it needs bounded maximum constraints;
            // every child is measured with the parent's constraints unchanged.
            val maxWidth = Constraints.maxWidth(j)
            val maxHeight = Constraints.maxHeight(j)
            val placeables = list.map { it.measure(j) }

            scope.layout(maxWidth, maxHeight, emptyMap<Any?, Any?>(), StackPlacement(1, placeables))
        }

        2 -> {
            // Width and height are maxima taken separately: children of 40x10 and 20x30 give
            // 40x30, and no children give 0x0.
            val placeables = list.map { it.measure(j) }
            val maxWidth = placeables.maxOfOrNull { it.width } ?: 0
            val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
            scope.layout(maxWidth, maxHeight, emptyMap<Any?, Any?>(), StackPlacement(3, placeables))
        }

        3 -> {
            // Title and text are both measured with this one constraint derived from j.
            val constraint = Constraints.copy(j, 0, 0, 0, 0, 0b1011)
            // Only the first child with each layoutId is used, and a missing one stays null and
            // counts as width 0.
            val title = list.firstOrNull { it.layoutId == "title" }?.measure(constraint)
            val text = list.firstOrNull { it.layoutId == "text" }?.measure(constraint)
            val width = maxOf(title?.width ?: 0, text?.width ?: 0)

            // A missing baseline is reported as Int.MIN_VALUE and counts as 0 here
            val titleBaseline = title?.get(AlignmentLine.FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
            // The title's last baseline; 0 when there is no title or no baseline, which selects
            // the branches below that work from the title's full height instead.
            val titleBottom = title?.get(AlignmentLine.LastBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0


            // Gap above the title: if the distance from the top is 28 px and the title baseline is 16, first is 12.
            val first = scope.roundSpToPx(MaterialSizes.TitleBaselineDistanceFromTop) - titleBaseline
            val textBaseline = text?.get(AlignmentLine.FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0

            // Target distance for the text baseline, measured from the top without a title and
            // from the title otherwise.
            val firstBaseline = if (title == null) scope.roundSpToPx(MaterialSizes.TextBaselineDistanceFromTop) else scope.roundSpToPx(MaterialSizes.TextBaselineDistanceFromTitle)

            // Vertical space taken by the title plus the gap above it, 0 without a title; for a 20
            // px title with first 12 it is 32.
            val alignFactor = title?.height?.let { it + first } ?: 0
            // Y of the text. With first 12, titleBottom 16, firstBaseline 20 and textBaseline 14
            // it is (12 + 16 - 14) + 20 = 34, putting the text baseline at 48, exactly 20 below
            // the title baseline at 28.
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

            // Height below alignFactor; the same numbers with a text height of 18 and a title
            // height of 20 give (18 + 20 - 14) - (20 - 16) = 20.
            val yOfSecond = if (text == null) {
                0
            } else {

                if (titleBottom == 0) {
                    text.height + firstBaseline - textBaseline
                } else {
                    (text.height + firstBaseline - textBaseline) - ((title?.height ?: 0) - titleBottom)
                }
            }


            // Total height is yOfSecond plus alignFactor, 52 in the example, so the text bottom at
            // 34 + 18 lands exactly on it.
            scope.layout(width, yOfSecond + alignFactor, emptyMap<Any?, Any?>(), TitleAndTextPlacement(title, first, text, firstTop))
        }

        4 -> {
            // first throws NoSuchElementException when no child has the badge layoutId, and the
            // same holds for anchor below.
            val badge = list.first { it.layoutId == "badge" }
                .measure(Constraints.copy(j, 0, 0, 0, 0, 0b1011))

            val anchor = list.first { it.layoutId == "anchor" }

            val anchorPlaceable = anchor.measure(j)
            // Both baselines are forwarded as read, Int.MIN_VALUE included, so parents aligning on
            // baselines line up with the anchor.
            val anchorBaseline = anchorPlaceable[AlignmentLine.FirstBaseline]

            val parentAnchorBaseline = anchorPlaceable[AlignmentLine.LastBaseline]

            // The layout matches the anchor's size alone; the badge never enlarges it.
            val maxWidth = anchorPlaceable.width
            val maxHeight = anchorPlaceable.height
            scope.layout(
                maxWidth,
                maxHeight,
                mapOf(AlignmentLine.FirstBaseline to anchorBaseline, AlignmentLine.LastBaseline to parentAnchorBaseline),
                BadgeOrRemoveEffect(badge, scope, anchorPlaceable, 9)
            )
        }

        5 -> {
            // Exactly one child is required, else IllegalArgumentException.
            if (list.size != 1) {
                throw IllegalArgumentException("text for Snackbar expected to have exactly only one child")
            }

            val text = list.first().measure(j)
            val firstBaseline = text[AlignmentLine.FirstBaseline]
            val lastBaseline = text[AlignmentLine.LastBaseline]
            // Both baselines must exist; a missing one is reported as Int.MIN_VALUE and rejected.
            if (firstBaseline == Int.MIN_VALUE) {
                throw IllegalArgumentException("No baselines for text")
            }

            if (lastBaseline == Int.MIN_VALUE) {
                throw IllegalArgumentException("No baselines for text")

            }

            // Equal first and last baselines mean a single line of text and choose the one-line
            // minimum height.
            val baseline = if (firstBaseline == lastBaseline) MaterialDimensions.SnackbarMinHeightOneLine else MaterialDimensions.SnackbarMinHeightTwoLines

            // If the minimum rounds to 96 px and the text is 40 px high, the height is 96; taller
            // text wins.
            val height = maxOf(scope.roundDpToPx(baseline), text.height)
            // Width is always the maximum allowed by the constraints.
            scope.layout(Constraints.maxWidth(j), height, emptyMap<Any?, Any?>(), SnackbarTextPlacement(height, text))
        }

        6 -> {
            // Like kind 2, but with no children the size falls back to the minimum constraints
            // instead of 0.
            val placeables = list.map { it.measure(j) }
            val width = placeables.maxByOrNull { it.width }?.width ?: Constraints.minWidth(j)
            val height = placeables.maxByOrNull { it.height }?.height ?: Constraints.minHeight(j)

            scope.layout(width, height, emptyMap<Any?, Any?>(), StackPlacement(6, placeables))
        }


        else -> {
            // Unlike kinds 2 and 6, no children give 0x0 regardless of constraints, and a single
            // child is wrapped directly.
            when (list.size) {
                0 -> scope.layout(0, 0, emptyMap<Any?, Any?>(), EmptyPlacement.block)
                1 -> {
                    val placeable = list[0].measure(j)
                    scope.layout(placeable.width, placeable.height, emptyMap<Any?, Any?>(), SinglePlacement(12, placeable))
                }

                else -> {
                    val placeables = list.map { it.measure(j) }
                    // maxOf would throw on an empty list, but this branch is reached only with two
                    // or more children.
                    val maxWidth = placeables.maxOf { it.width }
                    val maxHeight = placeables
                        .maxOf { it.height }
                    scope.layout(maxWidth, maxHeight, emptyMap<Any?, Any?>(), StackPlacement(7, placeables))
                }
            }
        }
    }
}
