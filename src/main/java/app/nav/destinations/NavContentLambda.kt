/*
 * Puts ten fixed instances, created in the companion, behind one four-argument function class
 * whose index picks the body. Indices 0 and 4–8 cast their arguments and go through entryContent,
 * which calls a different composable for each index. Indices 1 and 2 go through listItem, which
 * may skip and otherwise calls BridgeErrors.j. Index 3 does nothing. Index 9 renders from a
 * nullable ProcessingState: it calls r9.l_2.g while Processing, launches a finish effect and draws
 * an icon when Finished, and otherwise emits only an empty group.
 */
package app.nav.destinations

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import bp.Finished
import bp.Processing
import bp.ProcessingState

import bp.Ready
import co.BridgeErrors
import com.ravn.freebee.R

import androidx.navigation.NavBackStackEntry
import cp.FinishEffect
import h1.AnimatedContentScope
import kotlin.jvm.internal.c0_2

import n1.SelectionConfig
import nl.j0_2

import app.ui2.IconKt
import pe.NavGraphBuilderKt
import androidx.compose.material.Colors
import androidx.compose.material.ColorsLocal
import zu.PoolingContainer

/** Several four-argument lambdas sharing one class; [index] selects the body. */
class NavContentLambda(@JvmField val index: Int) :
    kotlin.jvm.internal.Lambda<Any?>(4),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on index, and every branch returns Unit. Index 9 and any unlisted index fall
     * to the else branch, which ignores p1 and p4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (index) {
            0 -> {
                // Branches 0 and 4–8 are identical and never read p4. What differs between these
                // indices is decided inside entryContent.
                val registerComponent = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                entryContent(registerComponent, entry, composer)
            }
            // p4 is unboxed into the changed mask that listItem tests before it draws anything.
            1 -> listItem(p1 as SelectionConfig, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            2 -> listItem(p1 as SelectionConfig, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            // Index 3 returns Unit without touching the composer, so it emits no group at all.
            3 -> {}
            4 -> {
                val registerComponent = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                entryContent(registerComponent, entry, composer)
            }
            5 -> {
                val registerComponent = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                entryContent(registerComponent, entry, composer)
            }
            6 -> {
                val registerComponent = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                entryContent(registerComponent, entry, composer)
            }
            7 -> {
                val registerComponent = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                entryContent(registerComponent, entry, composer)
            }
            8 -> {
                val registerComponent = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                entryContent(registerComponent, entry, composer)
            }
            else -> {
                // p2 may be null. Null and Ready share one empty group, and any other
                // ProcessingState subtype falls to the last branch, which is also empty but uses a
                // different group key.
                val processingState = p2 as ProcessingState?
                val composer = p3 as Composer
                val modifier = Modifier
                // Every branch, including the ones that draw nothing, calls startReplaceableGroup with its own
                // constant and then end(false). Keep that pairing when editing a branch.
                if (processingState is Processing) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1403879241)
                    // The color is primary() of the Colors read from ColorsLocal.LocalColors at
                    // this point in the composition, and the Finished branch reads it the same
                    // way.
                    val color = (composerImpl.consume(ColorsLocal.LocalColors) as Colors).primary()
                    val strokeWidth = dimensionResource(R.dimen.stripe_paymentsheet_loading_indicator_stroke_width, composerImpl)
                    r9.l_2.g(SizeKt.size(modifier, 48f), color, strokeWidth, 0L, 0, composerImpl, 6, 24)
                    composerImpl.end(false)
                } else if (processingState is Finished) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1404198479)
                    // LaunchedEffect is keyed on processingState, so the FinishEffect restarts
                    // only when a different Finished value arrives. Recomposing with an equal
                    // value keeps the effect that is already running.
                    LaunchedEffect(processingState, FinishEffect(processingState, null), composerImpl)
                    // The painter comes from NavGraphBuilderKt.Z given a drawable resource id. The
                    // icon gets the same 48 size modifier and primary color as the Processing
                    // branch.
                    val painter = NavGraphBuilderKt.Z(R.drawable.stripe_ic_paymentsheet_googlepay_primary_button_checkmark, composerImpl)
                    val color = (composerImpl.consume(ColorsLocal.LocalColors) as Colors).primary()
                    IconKt.Icon(painter, null, SizeKt.size(modifier, 48f), color, composerImpl, 440, 0)
                    composerImpl.end(false)
                } else if (processingState == null || processingState is Ready) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(2123524663)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1404768879)
                    composerImpl.end(false)
                }
            }
        }
        return Unit
    }

    /**
     * Only composer is passed on. Each index calls a different external composable with 0 as its
     * second argument, and index 0 returns without emitting anything. Of the indices that invoke
     * routes here, only 8 reaches l_2.w.
     */
    fun entryContent(
        registerComponent: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
    ) {
        when (index) {
            0 -> {}
            4 -> c0_2.F(composer, 0)
            5 -> c0_2.I(composer, 0)
            6 -> n5.a_2.x(composer, 0)
            7 -> PoolingContainer.g(composer, 0)
            else -> kotlin.jvm.internal.l_2.w(composer, 0)
        }
    }

    /**
     * Both bodies apply the same skip test to i2. The mask 0x281 keeps bits 0, 7 and 9, and only a
     * result of exactly 128 allows skipping. With i2 = 128 a skipping composer jumps to the group
     * end, while i2 = 129 or 0 always draws.
     */
    fun listItem(
        registerComponent1: SelectionConfig,
        i: Int,
        composer: Composer,
        i2: Int,
    ) {
        when (index) {
            1 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((i2 and 0x281) == 128) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Index 1 and the else body differ only in the first argument passed to BridgeErrors.j.
                BridgeErrors.j(j0_2.a, composer, 6)
            }
            else -> {
                // invoke calls listItem only for indices 1 and 2, so only index 2 reaches this
                // branch.
                if ((i2 and 0x281) == 128) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                BridgeErrors.j(yl.b_2.b, composer, 6)
            }
        }
    }

    /**
     * Each instance is built once and shared. The index passed here is the only thing that selects
     * a body, so every name must match the when branches above.
     */
    companion object {
        @JvmField
        val emptyEntryContent = NavContentLambda(0)

        @JvmField
        val firstListItem = NavContentLambda(1)

        @JvmField
        val secondListItem = NavContentLambda(2)

        @JvmField
        val emptyReceiverContent = NavContentLambda(3)

        @JvmField
        val firstDestination = NavContentLambda(4)

        @JvmField
        val secondDestination = NavContentLambda(5)

        @JvmField
        val thirdDestination = NavContentLambda(6)

        @JvmField
        val fourthDestination = NavContentLambda(7)

        @JvmField
        val fifthDestination = NavContentLambda(8)

        /**
         * This is the only companion instance that reaches the else branch of invoke.
         */
        @JvmField
        val primaryButtonStateContent = NavContentLambda(9)
    }
}
