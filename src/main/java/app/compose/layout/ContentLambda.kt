/*
 * Bundles many unrelated three-argument callbacks into one class: the constructor's `kind` picks
 * the branch that invoke runs, and `first` and `second` carry that branch's captured values, cast
 * to the type the branch expects. invoke casts its three arguments for each kind. It either
 * handles the case itself or hands off to composedModifier (kinds 0 to 2), columnContent (kinds 5
 * and 8) or animatedContent (kinds 6, 9 and 10), and each of these switches on `kind` again. The
 * composable branches share one pattern: open a replaceable group, read a remembered slot, rebuild
 * it when a key changed or the slot holds Composer.Empty, then close every group they opened. Kind
 * 3 is the only branch that takes no Composer; it applies a resolved Typeface span to a Spannable.
 */
package app.compose.layout

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.applyCoroutineContext
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import bp.ProcessingState
import compose.groups.ComposeGroups
import androidx.navigation.NavController
import h1.AnimatedVisibilityScope
import i1.Animatable
import io.LinkValue
import io.PaymentMethodValue
import jo.AddressElementViewModel
import jo.AddressFormState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import m1.BoxKt
import m1.ColumnKt
import m1.ColumnScope
import m1.Spacing
import n1.SelectionConfig
import n2.KeyboardController
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import rl.NavHostKt
import androidx.compose.ui.graphics.painter.Painter
import u1.MagnifierAnimation
import u1.MagnifierEffect
import androidx.compose.material.Colors
import androidx.compose.material.ColorsLocal
import v9.Alignments
import androidx.compose.ui.text.style.TextAlign
import xm.ThemeLocals
import z2.PointerInput

/**
 * Any `kind` outside 0 to 11 falls into each when's else branch, so invoke treats it as the image
 * case. `first` and `second` are cast without checks, so a kind paired with the wrong captured
 * values fails with ClassCastException when invoked.
 */
class ContentLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kinds 0 and 1 have their own branches and kind 2 takes the else branch. Each branch opens
     * one outer replaceable group and closes it with the last end(false) before returning, so an
     * early return between them would leave the composer's group stack unbalanced.
     */
    fun composedModifier(modifier: Modifier, composer: Composer): Modifier {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot never written, so
        // comparing against it by identity detects the first composition.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-353972293)
                val source = first as Indication?
                val instance = (source ?: DefaultIndication.a).a(second as InteractionSource, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                // The IndicationModifier is rebuilt only when the instance differs from the one
                // recorded at the last composition or the slot is still empty, so an unchanged
                // instance reuses the same modifier object.
                val changed = composerImpl.changed(instance)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    composerImpl.updateRememberedValue(remembered)
                }
                // Closes the remember group; the next end closes the outer group opened at the
                // start of this branch.
                composerImpl.end(false)
                val result = remembered as IndicationModifier
                composerImpl.end(false)
                return result
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-102778667)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                // The coroutine scope holder is created once, on the first composition, from the
                // composer's coroutine context and kept in the slot, so the same scope survives
                // recomposition.
                var scopeHolder = composerImpl.rememberedValue()
                if (scopeHolder === empty) {
                    val context = applyCoroutineContext(composerImpl)
                    val holder = CompositionScopedCoroutineScopeCanceller(context)
                    composerImpl.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                composerImpl.end(false)
                val scope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                // The returned value is handled like a rememberedValue read: Empty means a fresh
                // MutableState holding null is created and stored, otherwise the stored state is
                // reused.
                var stateHolder = ComposeGroups.endStartAndRemembered(composerImpl, false, -492369756)
                if (stateHolder === empty) {
                    stateHolder = mutableStateOf(null)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.end(false)
                val state = stateHolder as MutableState<Any?>
                // rememberUpdatedState returns a state updated at every composition, so code
                // holding it sees the callback captured most recently, not the one from the first
                // composition.
                val latestCallback = rememberUpdatedState(first as Function1<Any?, Any?>, composerImpl)
                val interactionSource = second as MutableInteractionSource
                composerImpl.startReplaceableGroup(511388516)
                // The keys are combined with `or`, not `||`, so changed() runs for both on every
                // composition and records both values. CancelPressEffect is rebuilt when either
                // the state or the interaction source differs.
                val changed = composerImpl.changed(state) or composerImpl.changed(interactionSource)
                var effect = composerImpl.rememberedValue()
                if (changed || effect === empty) {
                    effect = CancelPressEffect(12, state, interactionSource)
                    composerImpl.updateRememberedValue(effect)
                }
                composerImpl.end(false)
                // DisposableEffect keyed on the interaction source disposes the previous effect
                // and runs it again when a different interaction source is passed.
                DisposableEffect(interactionSource, effect as Function1<Any?, Any?>, composerImpl)
                // The scope, press state, interaction source and latest callback all go to
                // s1.y1_2, whose result is passed to PointerInput.a together with the interaction
                // source.
                val result = PointerInput.a(
                    Modifier, interactionSource,
                    s1.y1_2(scope, state, interactionSource, latestCallback, null)
                )
                composerImpl.end(false)
                return result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(759876635)
                val targetSource = first as Function0<Any?>
                // The derived state wraps the captured `first` function. It is created only when
                // the slot is empty, with no changed() check, so it stays tied to the function
                // captured at first composition.
                var targetHolder = ComposeGroups.startGroupsAndRemembered(composerImpl, -1589795249, -492369756)
                if (targetHolder === empty) {
                    targetHolder = derivedStateOf(targetSource)
                    composerImpl.updateRememberedValue(targetHolder)
                }
                composerImpl.end(false)
                val target = targetHolder as State<Any?>
                composerImpl.startReplaceableGroup(-492369756)
                var animatableHolder = composerImpl.rememberedValue()
                if (animatableHolder === empty) {
                    // The animatable starts at the target's offset, read once while the slot is
                    // empty; later target values are not read in this block.
                    val initial = (target.getValue() as Offset).packedValue
                    val start = Offset(initial)
                    val converter = MagnifierAnimation.OffsetToVector
                    val threshold = MagnifierAnimation.OffsetDisplacementThreshold
                    val visibilityThreshold = Offset(threshold)
                    animatableHolder = Animatable(start, converter, visibilityThreshold, 8)
                    composerImpl.updateRememberedValue(animatableHolder)
                }
                composerImpl.end(false)
                val animatable = animatableHolder as Animatable
                // The effect is keyed on the constant `Unit`, so its key is the same on every
                // recomposition.
                LaunchedEffect(Unit, MagnifierEffect(target, animatable, null), composerImpl)
                // The ValueProvider wraps `animatable.c` and is rebuilt only when changed()
                // reports a different state object.
                val animatedState = animatable.c
                composerImpl.end(false)
                val modifierFactory = second as Function1<Any?, Any?>
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(animatedState)
                var valueProvider = composerImpl.rememberedValue()
                if (changed || valueProvider === empty) {
                    valueProvider = ValueProvider(animatedState, 6)
                    composerImpl.updateRememberedValue(valueProvider)
                }
                composerImpl.end(false)
                // The modifier comes from applying the captured `second` function to the value
                // provider, so the caller decides how the animated value shapes the modifier.
                val result = modifierFactory.invoke(valueProvider) as Modifier
                composerImpl.end(false)
                return result
            }
        }
    }

    /**
     * Kinds 6 and 9 pass their captured values straight to other composables; kind 10 takes the
     * else branch and emits a layout node inline.
     */
    fun animatedContent(scope: AnimatedVisibilityScope, composer: Composer) {
        when (kind) {
            6 -> {
                kotlin.jvm.internal.c0_2.R(first as dm.w_2, second as KeyboardController, composer, 56)
                return
            }
            9 -> {
                // cp.y1_2.Complete is passed as a fixed argument, so this branch always uses that
                // value whatever the captured values are.
                jo.b_2.A(first as LinkValue, cp.y1_2.Complete, null, second as LinkContent, composer, 56, 4)
                return
            }
            else -> {
                val alignment = Alignments.x_3
                // The height is read from the captured MutableState during composition, so storing
                // a new Dp in it changes the height at the next recomposition; e.g. 48 dp in the
                // state yields a full-width node 48 dp high.
                val sizeModifier = SizeKt.fillMaxWidth(
                    SizeKt.height(((first as MutableState<Any?>).getValue() as Dp).value),
                    1.0f
                )
                val colorsLocal: ProvidableCompositionLocal = ColorsLocal.LocalColors
                val composerImpl = composer as ComposerImpl
                // The background is the surface color of the current Colors at 0.9 alpha. It is
                // consumed from LocalColors, so a different provided Colors changes it.
                val background = BackgroundKt.background(
                    sizeModifier,
                    Color.withAlpha((composerImpl.consume(colorsLocal) as Colors).surface(), 0.9f)
                )
                val contentState = second as State<Any?>
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxKt.c(alignment, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and the current composition locals are read before the node starts
                // and are written into the node below.
                val hash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocals()
                val factory = ComposeUiNode.Constructor
                val content = materializerOf(background)
                // Node emission below needs `composerImpl.applier` to be a UiApplier. Otherwise it calls
                // invalidApplier() and throws NullPointerException.
                if (composerImpl.applier !is UiApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // Opens the node group that the later end(true) closes.
                composerImpl.startReusableNode()
                // When inserting, the node is created with `factory`; otherwise useNode() is called.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Updater.set writes the measure policy and the locals to the node when inserting
                // or when the value differs from the one recorded before.
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is rewritten only when inserting or the stored value differs from
                // `hash`, so an unchanged hash is not written again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    ComposeGroups.setKeyHash(hash, composerImpl, hash, setHash)
                }
                // The materialized background modifier is applied to the node through
                // SkippableUpdater before the content runs.
                content.invoke(SkippableUpdater(composer), composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The content reads the captured State's value here, so a new ProcessingState in
                // it recomposes this content.
                jo.b_2.E(BoxScopeInstance, contentState.getValue() as ProcessingState, composer, 6)
                composerImpl.end(false)
                // end(true) closes the node group opened by startReusableNode; the two end(false)
                // calls after it close the groups opened before the node, in reverse order of
                // opening.
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
        }
    }

    /**
     * Kind 5 builds a column layout node inline and kind 8 takes the else branch; both start with
     * the same skip check.
     */
    fun columnContent(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            5 -> {
                // Nothing changed and the composer may skip: reuse the previous content.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The column's measure policy comes from Spacing(20) and Alignments.q0, and the
                // plain Modifier gives the column no size or padding of its own.
                val spacing = Spacing(20)
                val header = first as wl.b_2
                val onEvent = second as Function1<Any?, Any?>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val measurePolicy = ColumnKt.a(spacing, Alignments.q0, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val hash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocals()
                val factory = ComposeUiNode.Constructor
                val content = materializerOf(modifier)
                // Same applier check as in animatedContent: emission throws unless the composer
                // applies to a UiApplier.
                if (composerImpl.applier !is UiApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    ComposeGroups.setKeyHash(hash, composerImpl, hash, setHash)
                }
                ComposeGroups.runContentAndStartGroup(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val title = header.a.b
                // The title group is opened and closed even when the title is null, so the group
                // layout is the same whether or not the title is shown, and the body's group keeps
                // its position.
                composerImpl.startReplaceableGroup(-1219945420)
                if (title != null) {
                    // The title, the event callback and a padded Modifier are passed to l_2.o.
                    kotlin.jvm.internal.l_2.o(
                        title, onEvent,
                        PaddingKt.padding(modifier, 24f, 0.0f, 2),
                        composerImpl, 384, 0
                    )
                }
                composerImpl.end(false)
                val body = header.a.c
                // The body group opened here has no matching end before endGroups, so that call
                // and the end(false) after it must close every remaining group, including the
                // node.
                composerImpl.startReplaceableGroup(-1219936883)
                if (body != null) {
                    kotlin.jvm.internal.l_2.l(body, null, onEvent, composerImpl, 8, 2)
                }
                ComposeGroups.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
            else -> {
                // Same skip check as kind 5, e.g. changed = 18 gives 18 and 0x51 = 16, so the
                // content is skipped when isSkipping() allows it.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The address state's fields and the view model's `n` are passed on unchanged;
                // nothing is remembered in this branch.
                val addressState = first as AddressFormState
                n9.d_2.i(
                    addressState.b, (second as AddressElementViewModel).n, addressState.a, addressState.e, null,
                    composer, 4680, 16
                )
                return
            }
        }
    }

    /**
     * For every kind except 3 the arguments are a receiver, the Composer and the changed flags;
     * kind 3 takes a SpanStyle and the start and end offsets. Kinds 0 to 2 return a Modifier and
     * all others return Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val emptyModifier = Modifier
        val unit = Unit
        when (kind) {
            0 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            1 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            2 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            3 -> {
                val spanStyle = arg1 as SpanStyle
                val start = (arg2 as Number).toInt()
                val end = (arg3 as Number).toInt()
                val spannable = first as Spannable
                val resolveTypeface = second as Function4<Any?, Any?, Any?, Any?, Any?>
                // Missing style parts fall back to fixed defaults: weight FontWeight.Normal, style 0,
                // synthesis 1.
                val fontWeight = spanStyle.c ?: FontWeight.Normal
                val fontStyle = FontStyle(spanStyle.d?.a ?: 0)
                val fontSynthesis = FontSynthesis(spanStyle.e?.a ?: 1)
                // resolveTypeface receives the font family from spanStyle.f with the resolved
                // weight, style and synthesis, and its result must be a Typeface or the cast
                // fails.
                val typeface = resolveTypeface(spanStyle.f, fontWeight, fontStyle, fontSynthesis) as Typeface
                // The span covers start up to end as passed to invoke, so the caller must keep
                // both offsets within the spannable's length or setSpan throws.
                spannable.setSpan(o3.b_2(typeface), start, end, 33)
                return unit
            }
            4 -> {
                val itemScope = arg1 as SelectionConfig
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6 of changed, and exactly 16 means only bit 4 is set
                // among them; e.g. changed = 80 gives 80 and 0x51 = 80, so this content never
                // skips.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val topic = first as um.t_2
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1661314111)
                val onClick = second as Function1<Any?, Any?>
                // The handler from sl.l_2 is remembered against onClick, so it is recreated only
                // when a different onClick is captured.
                val clickChanged = composerImpl.changed(onClick)
                var handler = composerImpl.rememberedValue()
                if (clickChanged || handler === Composer.Empty) {
                    handler = sl.l_2(onClick, 1)
                    composerImpl.updateRememberedValue(handler)
                }
                val clickHandler = handler as Function1<Any?, Any?>
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(1649734758)
                // The typography is read from ThemeLocals.d inside its own replaceable group, and
                // its `a` field is the one theme value passed into the TextStyle.
                val typography = composerImpl.consume(ThemeLocals.d) as xm.d_2
                composerImpl.end(false)
                com.bumptech.glide.e_2.d(
                    topic, clickHandler,
                    TextStyle.a(16744447, 0L, 0L, 0L, 0L, null, typography.a, null, null, null, TextAlign(3), null),
                    null, null, 0, 0, composerImpl, 8, 120
                )
                // A fixed 32-dp Spacer always follows the item.
                SpacerKt.Spacer(
                    SizeKt.height(emptyModifier, 32f), composerImpl, 6
                )
                return unit
            }
            5 -> {
                columnContent(arg1 as ColumnScope, arg2 as Composer, (arg3 as Number).toInt())
                return unit
            }
            6 -> {
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                animatedContent(scope, composer)
                return unit
            }
            7 -> {
                val padding = arg1 as m1.v0_2
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The captured NavController and the result of `b()` on the captured nm.x_2 go to
                // NavHost, and the other optional parameters are passed as null.
                NavHostKt.NavHost(
                    first as NavController, (second as nm.x_2).b(), null, null, null, null, null, null, null,
                    dm.s0_2.C0, composer, 805306376, 508
                )
                return unit
            }
            8 -> {
                columnContent(arg1 as ColumnScope, arg2 as Composer, (arg3 as Number).toInt())
                return unit
            }
            9 -> {
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                animatedContent(scope, composer)
                return unit
            }
            10 -> {
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                animatedContent(scope, composer)
                return unit
            }
            11 -> {
                val rowScope = arg1 as m1.d1_2
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val paymentMethod = first as PaymentMethodValue
                val interactor = second as ep.t_2
                // The value from bo.k_2 is built from the interactor again on every composition,
                // since nothing remembers it here.
                kotlin.jvm.internal.l_2.i(paymentMethod, bo.k_2(interactor, 17), composer, 8)
                return unit
            }
            else -> {
                val text = arg1 as String
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The image fills the full width and wraps its height, and its painter is the
                // captured `second`.
                val modifier = SizeKt.wrapContentHeight(
                    SizeKt.fillMaxWidth(emptyModifier, 1.0f)
                )
                val item = first as jq.b_2
                // The content description is looked up from the resource id item.b on each
                // composition, and item.c is passed as the tint argument.
                val description = stringResource(item.b, composer)
                val tint = item.c
                ImageKt.Image(
                    second as Painter, description, modifier, null, null, 0.0f, tint, composer, 392, 56
                )
                return unit
            }
        }
    }
}
