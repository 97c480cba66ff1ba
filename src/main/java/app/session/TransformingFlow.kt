/*
 * Implements the collect entry point b by dispatching on kind. Kinds 0, 1 and 4 pass a
 * PaymentStateMachine, built from a mode number, the downstream collector and transform, to the
 * single source flow's b. All other kinds combine an array of source flows through
 * cv.Flows.combine. A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends;
 * otherwise b returns Unit.
 */
package app.session

import cn.ResultDataImpl
import cn.StateMapper
import cv.CompiledFlow
import cv.CompiledFlowCollector
import jo.FlowArrayFactory
import app.payment.PaymentStateMachine
import app.ui2.CombineTransform
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Flow whose collection is chosen by [kind]: either the [source] flow is collected through a
 * wrapping collector, or the [source] flows are combined using [transform].
 */
class TransformingFlow(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val transform: Any?
) : CompiledFlow<Any?> {
    /**
     * source must be a CompiledFlow for kinds 0, 1 and 4 and an Array of them for the others; a
     * mismatch fails with a ClassCastException at the cast.
     */
    override fun b(collector: CompiledFlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val done = Unit
        when (kind) {
            0 -> {
                val collected = (source as CompiledFlow<Any?>).b(PaymentStateMachine(2, collector, transform as ValueTransform?), continuation)
                return if (collected === COROUTINE_SUSPENDED) collected else done
            }
            1 -> {
                val collected = (source as CompiledFlow<Any?>).b(PaymentStateMachine(7, collector, transform as StateMapper?), continuation)
                return if (collected === COROUTINE_SUSPENDED) collected else done
            }
            2 -> {
                val flows = source as Array<CompiledFlow<Any?>>
                // The flows array goes both into FlowArrayFactory and straight to combine;
                // transform must take six arguments here and five for kind 3.
                val combined = cv.Flows.combine(continuation, FlowArrayFactory(flows, 5), CombineTransform(null, transform as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>?, 3), collector, flows)
                return if (combined === COROUTINE_SUSPENDED) combined else done
            }
            3 -> {
                val flows = source as Array<CompiledFlow<Any?>>
                val combined = cv.Flows.combine(continuation, FlowArrayFactory(flows, 19), CombineTransform(null, transform as Function5<Any?, Any?, Any?, Any?, Any?, Any?>?, 4), collector, flows)
                return if (combined === COROUTINE_SUSPENDED) combined else done
            }
            4 -> {
                val collected = (source as CompiledFlow<Any?>).b(PaymentStateMachine(10, collector, transform as Function1<*, *>?), continuation)
                return if (collected === COROUTINE_SUSPENDED) collected else done
            }
            else -> {
                val flows = source as Array<CompiledFlow<Any?>>
                // Any kind above 4 or below 0 lands here, with a four-argument transform and
                // cv.Flows.nullArrayFactory.
                val combined = cv.Flows.combine(continuation, cv.Flows.nullArrayFactory, cv.v0_2(null, transform as Function4<Any?, Any?, Any?, Any?, Any?>?, 0), collector, flows)
                return if (combined === COROUTINE_SUSPENDED) combined else done
            }
        }
    }
}
