package app.payment

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.mapbox.geojson.Point
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import cp.v2_2
import dq.y1_2
import i1.Animatable
import i1.EasingKt
import i1.TweenSpec
import io.a4_2
import io.u1_2
import java.util.concurrent.CancellationException
import jo.k0_2
import jo.t0_2
import jo.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import launching.CoroutineLaunch
import wp.h3_2
/**
 * Flow collector whose behaviour is selected by [caseId]; [first] and [second] are the
 * objects that the selected behaviour works on.
 */
class PaymentStateMachine(
    val caseId: Int,
    val first: Any,
    val second: Any?,
) : cv.i_2<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val target = (value as Offset).packedValue
                val animatable = first as Animatable
                // Both values must pass Y0 and differ in e() to animate; otherwise the new value
                // is applied at once.
                if (Offset.isSpecified((animatable.c() as Offset).packedValue) && Offset.isSpecified(target) &&
                    Offset.yOf((animatable.c() as Offset).packedValue) != Offset.yOf(target)
                ) {
                    // Moved in its own coroutine so that collecting goes on meanwhile
                    CoroutineLaunch.launch(second as CoroutineScope, null, 0, OffsetAnimationBlock(animatable, target, null), 3)
                } else {
                    animatable.d(Offset(target))
                }
            }
            1 -> {
                val interaction = value as l1.k_2
                if (interaction is l1.o_2) {
                    (first as y1.s_2).e(interaction, second as CoroutineScope)
                } else if (interaction is l1.p_2) {
                    (first as y1.s_2).g(interaction.a)
                } else if (interaction is l1.n_2) {
                    (first as y1.s_2).g(interaction.a)
                } else {
                    val rippleInstance = first as y1.s_2
                    val scope = second as CoroutineScope
                    val stateLayer = rippleInstance.a
                    val isHover = interaction is l1.h_2
                    val interactions = stateLayer.d as MutableList<Any?>
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is l1.i_2) {
                        // End and cancel events carry their start event in a, and it is that start
                        // event which leaves the list.
                        interactions.remove(interaction.a)
                    } else if (interaction is l1.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is l1.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is l1.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is l1.c_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is l1.a_2) {
                        interactions.remove(interaction.a)
                    } else {
                        // Unrecognised interaction types leave both the list and the running
                        // animation untouched.
                        return
                    }
                    val newInteraction = (stateLayer.d as List<Any?>).lastOrNull() as l1.k_2?
                    if (stateLayer.e as l1.k_2? != newInteraction) {
                        if (newInteraction != null) {
                            val theme = stateLayer.b
                            // The alpha follows the interaction just received, not newInteraction,
                            // so a removal that leaves an older entry current targets 0.0f.
                            val targetAlpha = if (isHover) {
                                ((theme as State<Any?>).value as y1.g_2).c
                            } else if (interaction is l1.d_2) {
                                ((theme as State<Any?>).value as y1.g_2).b
                            } else if (interaction is l1.b_2) {
                                ((theme as State<Any?>).value as y1.g_2).a
                            } else {
                                0.0f
                            }
                            val spec = when (newInteraction) {
                                is l1.h_2 -> y1.t_2.a
                                is l1.d_2 -> TweenSpec(45, EasingKt.LinearEasing, 2)
                                is l1.b_2 -> TweenSpec(45, EasingKt.LinearEasing, 2)
                                else -> y1.t_2.a
                            }
                            CoroutineLaunch.launch(scope, null, 0, y1.w_2(stateLayer, targetAlpha, spec, null), 3)
                        } else {
                            // This must be read before stateLayer.e is overwritten below; the exit
                            // spec depends on the interaction that is ending, not on the new one.
                            val previous = stateLayer.e as l1.k_2?
                            val spec = when (previous) {
                                is l1.h_2 -> y1.t_2.a
                                is l1.d_2 -> y1.t_2.a
                                is l1.b_2 -> TweenSpec(150, EasingKt.LinearEasing, 2)
                                else -> y1.t_2.a
                            }
                            CoroutineLaunch.launch(scope, null, 0, y1.x_2(stateLayer, spec, null), 3)
                        }
                        // The current interaction is only replaced after the animation is
                        // launched, so the exit branch can still read the entry being left and
                        // pick its spec.
                        stateLayer.e = newInteraction
                    }
                }
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                val preferences = value as o5.f_2
                collector.emit(ng.r_2(preferences.b(ng.c0_2.a) as String?))
            }
            3 -> {
                val point = value as Point
                val manager = first as vi.t_2
                val points = arrayOf(point)
                val impl = manager as vi.s_2
                val target = impl.c
                // Without a target the point is dropped.
                if (target != null) {
                    target.e(points.copyOf(), null)
                }
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val items = value as List<*>
                try {
                    (second as om.h_2).c.c()
                } catch (e: CancellationException) {
                    // Cancellation is not passed on; the last item is still emitted
                } finally {
                    // Emitting in finally means the item goes out even when c() fails; any
                    // exception other than cancellation still propagates afterwards.
                    collector.emit(items.lastOrNull())
                }
            }
            5 -> {
                val result = value as rm.e_2
                when (result) {
                    is rm.c_2 -> (first as suspend (Any?) -> Any?).invoke(result.b)
                    is rm.a_2 -> (second as suspend (Any?) -> Any?).invoke(result.b)
                    is rm.b_2 -> {}
                    rm.d_2.b -> {}
                }
            }
            6 -> {
                // A null task emits nothing and leaves the view model unchanged.
                val task = value as Task<*>?
                if (task != null) {
                    (first as h.d_2).a(task, null)
                    val activity = second as GooglePayLauncherActivity
                    val viewModel = activity.viewModel
                    viewModel.k["has_launched"] = true
                    viewModel.p.g(null)
                }
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val mapped = (second as cn.j_2).b(value as fn.b_2)
                collector.emit(mapped)
            }
            // Cases 8 and 9 share handlePair, which branches on caseId again.
            8 -> handlePair(value as Pair<*, *>)
            9 -> handlePair(value as Pair<*, *>)
            10 -> {
                val collector = first as FlowCollector<Any?>
                collector.emit((second as (Any?) -> Any?).invoke(value))
            }
            11 -> {
                val collector = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }
            else -> handleCount((value as Number).toInt())
        }
    }

    /** Emits the start command once, on the first positive count. */
    suspend fun handleCount(count: Int) {
        if (count > 0) {
            // The flag object outlives single emissions, so START is sent at most once per flag,
            // and counts of zero or less are ignored.
            val started = first as kotlin.jvm.internal.Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (second as FlowCollector<Any?>).emit(cv.g1_2.START)
            }
        }
    }

    fun handlePair(pair: Pair<*, *>) {
        when (caseId) {
            8 -> {
                val state = pair.first as ro.a0_2?
                val details = pair.second as kn.m_2?
                if (state !is ro.q_2) {
                    val shown = first as kotlin.jvm.internal.Ref.BooleanRef
                    // Cleanup runs only if something was marked shown; a v_2 state clears the mark
                    // without calling d(null).
                    if (shown.element) {
                        if (state !is ro.v_2) {
                            (second as u1_2).d.invoke(null)
                        }
                        shown.element = false
                    }
                } else {
                    (first as kotlin.jvm.internal.Ref.BooleanRef).element = true
                    if (details != null) {
                        val element = second as u1_2
                        val current = element.e.value as uk.c_2?
                        if (current != null) {
                            val mode = details.c
                            // A null mode maps to -1 and hides the element; any index other than
                            // -1, 1 or 2 throws.
                            val modeIndex = if (mode == null) -1 else kn.l_2.`$SwitchMap$kn$j0_2`[mode.ordinal]
                            val merchant = details.a
                            val visible = when (modeIndex) {
                                -1 -> false
                                1 -> merchant != null && !details.g
                                2 -> details.f && !details.g
                                else -> throw androidx.fragment.app.b0_2()
                            }
                            // Stays null when not visible, so d is then invoked with null.
                            var result: Any? = null
                            if (visible) {
                                val selected = element.c.value as ro.a0_2?
                                val flag = element.f
                                // The true form needs both a merchant and a selected state;
                                // otherwise the fallback form is passed with false.
                                result = if (merchant != null && selected != null) {
                                    v2_2(current, yl.l_2(5, element, merchant), true, flag)
                                } else {
                                    v2_2(current, im.a_2.z0, false, flag)
                                }
                            }
                            element.d.invoke(result)
                        }
                    }
                }
            }
            else -> {
                val config = pair.first as jo.a_2?
                val flag = pair.second as Boolean?
                val isFlagSet = flag ?: false
                val initialValues = if (config != null) jo.b_2.v0(config, null) else emptyMap()
                val viewModel = first as v0_2
                val state = viewModel.k
                val builder = (second as wr.a_2).get() as qo.d_2
                builder.e = viewModel.viewModelScope
                builder.f = ""
                builder.d = null
                // With the flag unset, a null config also counts as missing, since config?.b?.c is
                // then null.
                val missingField = if (!isFlagSet) config?.b?.c == null else false
                val options = viewModel.d.b
                val onChange = t0_2(viewModel)
                val mode = options?.e?.a
                val modeIndex = if (mode == null) -1 else jo.s_2.`$SwitchMap$jo$m_2`[mode.ordinal]
                // A null mode gives OPTIONAL, the same as index 2.
                val requirement = when (modeIndex) {
                    -1 -> y1_2.OPTIONAL
                    1 -> y1_2.HIDDEN
                    2 -> y1_2.OPTIONAL
                    3 -> y1_2.REQUIRED
                    else -> throw androidx.fragment.app.b0_2()
                }
                val spec = if (missingField) {
                    wp.c_2(null, dq.i_2(options?.w, options?.x, requirement, onChange), false, 39)
                } else {
                    wp.c_2(null, dq.j_2(options?.w, options?.x, requirement, onChange), false, 39)
                }
                val allowed = options?.c
                // An allowed value replaces only the second field; every other field of spec is
                // kept.
                val finalSpec = if (allowed != null) {
                    wp.c_2(spec.a, allowed, spec.c, spec.d, spec.e, spec.f)
                } else {
                    spec
                }
                builder.b = h3_2(listOf(finalSpec))
                builder.c = initialValues
                n9.d_2.H(CoroutineScope::class.java, builder.e)
                n9.d_2.H(String::class.java, builder.f)
                val component = form.AddressFormComponent(builder.a, builder.b, builder.c, builder.d, builder.f)
                val specs = component.specs as h3_2
                val context = (component.parent as al.b_2).p as Context
                val merchantName = component.merchant as String
                val values = component.values as Map<*, *>
                val extras = component.extras as Map<*, *>?
                val applicationContext = context.applicationContext
                val contextHolder = gk.t_2(applicationContext)
                val formArguments = pn.s_2(
                    contextHolder, null, values, extras, merchantName, up.b_2.a, a4_2(), false, jo.j0_2.f
                )
                state.l(k0_2(specs, on.i_2(formArguments)))
            }
        }
    }
}
