/*
 * Puts three composable bodies behind one two-argument function class. Each body reads the same
 * five untyped fields under different casts. Kind 0 registers a DisposableEffect for a dialog back
 * stack entry, then renders DialogDestination content through LocalOwnersProvider. Kind 1 builds a
 * layout node by hand with the Compose node API: it adds an optional title text with a spacer,
 * then calls vm.e_2.a with two flags taken from the state. Any other kind installs a back handler
 * and passes a content lambda to c0_2.k. All three first apply the same skip test to the changed
 * mask.
 */
package app.nav.destinations

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.layout.MeasurePolicy

import androidx.compose.ui.node.UiApplier
import androidx.navigation.compose.LocalOwnersProvider
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity

import app.lambda.DialogEffect

import compose.groups.ComposeGroups

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import i2.SnapshotStateList
import k1.LazyLayoutMeasurePolicy

import androidx.compose.ui.text.TextStyle

import app.payment.ui.CompositionLocals

import androidx.compose.runtime.SkippableUpdater
import m1.Arrangement
import m1.ColumnKt
import om.JobHolder
import rm.Async
import rm.Loading
import v9.Alignments
import androidx.compose.ui.text.style.TextAlign
import xm.TextColor
import xm.ThemeLocals
import yl.WalletButtonClickHandler
/** Several two-argument composable lambdas sharing one class; [kind] selects the body. */
class ScreenContentLambda(
    @JvmField val backStackEntry: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val callback: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val content: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p2 must be a Number, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer, or the cast throws before anything is drawn.
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Each field is cast to a different type per kind: backStackEntry is NavBackStackEntry for kind 0, Async
     * for kind 1 and JobHolder otherwise. A mismatched kind and argument set throws
     * ClassCastException here.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // (changed and 0xb) keeps bits 0, 1 and 3, and only a result of exactly 2 lets a skipping
        // composer jump to the group end. With changed = 6 the body may be skipped, while changed
        // = 3 or 10 always runs it.
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }

                val entry = backStackEntry as NavBackStackEntry
                // DisposableEffect is keyed on the entry, so the DialogEffect is disposed and
                // built again only when a different entry arrives.
                DisposableEffect(entry, DialogEffect(callback as SnapshotStateList, entry, onDismiss as DialogNavigator, 16), composer)

                // LocalOwnersProvider gives the content this entry as its owners and saves its
                // state through stateHolder. The DialogDestination content is held under its own
                // composableLambda key.
                LocalOwnersProvider(
                    entry,
                    stateHolder as SaveableStateHolder,
                    composableLambda(composer, -497631156, LazyLayoutMeasurePolicy(8, content as DialogDestination, entry)),
                    composer,
                    456
                )
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }

                // a() may return null, and then kind 1 emits nothing, not even its groups. A
                // non-null value that is not yl.m_2 makes the cast throw.
                val state = (backStackEntry as Async).a() as yl.m_2?

                if (state != null) {
                    val asyncState = stateHolder as Async
                    val onButtonClick = callback as Function0<Any?>
                    val onTextClick = onDismiss as Function1<Any?, Any?>
                    val buttonContentState = content as um.u_2
                    val composerImpl = composer as ComposerImpl

                    composerImpl.startReplaceableGroup(-483455358)

                    val modifier = Modifier
                    val measurePolicy: MeasurePolicy = ColumnKt.a(Arrangement.c, Alignments.q0, composerImpl)

                    composerImpl.startReplaceableGroup(-1323940314)

                    // The key hash and the current locals are read before the node is created and
                    // are written into the node further down.
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap: Map<Any, Any> = composerImpl.currentLocals()
                    val nodeFactory: () -> MutableMap<String, Any?> = ComposeUiNode.Constructor
                    val skippableContent: (Any?, Any?, Any?) -> Any? = materializerOf(modifier)
                    // The node can be built only under a UiApplier. Any other applier goes to
                    // invalidApplier, and the branch does not continue.
                    if (composerImpl.applier !is UiApplier) {
                        invalidApplier()
                        throw NullPointerException()
                    }

                    composerImpl.startReusableNode()
                    // While inserting, a new node is made from ComposeUiNode.Constructor. On
                    // recomposition, the existing node is reused in place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }

                    Updater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKeyHash: (MutableMap<String, Any?>, Any?) -> Unit = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash. Otherwise this step is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        ComposeGroups.setKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                    }
                    ComposeGroups.runContentAndStartGroups(0, skippableContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, 70569723)

                    // A null title drops both the text and the 12 spacer, so only the vm.e_2.a
                    // call follows inside the node.
                    val title = state.k
                    if (title != null) {
                        val fillWidth: Modifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                        val text = um.t_2(kotlin.jvm.internal.l_2.o0(title))
                        composerImpl.startReplaceableGroup(1649734758)
                        // Typography and text color are each read inside their own replaceable
                        // group, which is closed right after the consume.
                        val typography = composerImpl.consume(ThemeLocals.d) as xm.d_2
                        composerImpl.end(false)
                        val bodyStyle: TextStyle = typography.l
                        composerImpl.startReplaceableGroup(-2124194779)
                        val colors = composerImpl.consume(ThemeLocals.e) as TextColor
                        composerImpl.end(false)
                        // The text spans the full width, sends clicks to onTextClick, and uses a
                        // style derived from bodyStyle with colors.a as its color.
                        com.bumptech.glide.e_2.d(
                            text,
                            onTextClick,
                            TextStyle.a(16744446, colors.a, 0L, 0L, 0L, null, bodyStyle, null, null, null, TextAlign(3), null),
                            fillWidth,
                            null,
                            0,
                            0,
                            composerImpl,
                            3080,
                            112
                        )
                        SpacerKt.Spacer(
                            SizeKt.height(modifier, 12f),
                            composerImpl,
                            6
                        )
                    }

                    composerImpl.end(false)
                    // The button gets two separate flags. hasItems is true when state.c is
                    // non-empty. isLoading is true only while asyncState is Loading.
                    val hasItems = !state.c.isEmpty()
                    val isLoading = asyncState is Loading
                    // composableLambda keeps the content built from buttonContentState under key
                    // -880269207, so it is remembered across recompositions of this slot.
                    vm.e_2.a(
                        onButtonClick,
                        SizeKt.fillMaxWidth(modifier, 1.0f),
                        null,
                        null,
                        hasItems,
                        isLoading,
                        composableLambda(composerImpl, -880269207, yl.d_2(buttonContentState, 0)),
                        composerImpl,
                        1572912,
                        12
                    )

                    // This call comes last on the non-null path and must follow everything emitted
                    // inside the node.
                    ComposeGroups.endGroups(composerImpl, false, true, false, false)
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }

                // The activity and navController are passed both to CompositionLocals.BackHandler and to the nl.d_2
                // content. Both casts must hold for the other kinds' field layout to stay unused.
                val activity = stateHolder as FinancialConnectionsSheetNativeActivity
                val navController = callback as NavController

                // The back handler is passed true, along with a WalletButtonClickHandler built
                // from 2, the activity and the navController.
                CompositionLocals.BackHandler(
                    true,
                    WalletButtonClickHandler(2, activity, navController),
                    composer,
                    6,
                    0
                )

                // backStackEntry is cast to JobHolder here. The nl.d_2 content gets onDismiss as a
                // State and content as nm.x_2, and composableLambda holds it under key 712780309.
                kotlin.jvm.internal.c0_2.k(
                    backStackEntry as JobHolder,
                    composableLambda(composer, 712780309, nl.d_2(activity, onDismiss as State<Any?>, navController, content as nm.x_2, 5)),
                    composer,
                    56
                )
            }
        }
    }
}
