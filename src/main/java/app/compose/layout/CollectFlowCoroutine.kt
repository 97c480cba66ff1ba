/*
 * Runs as a suspend lambda that hands receiver.w0 to Flows.collect and completes with Unit. invoke
 * builds a fresh instance through create and starts it. label records whether the body is starting
 * or resuming after collect suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compose.layout

import cv.Flows
import j1.FlowHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    val receiver: FlowHolder,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {

    /**
     * 0 means not yet started and 1 means suspended inside Flows.collect. Resuming with any other
     * value throws.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke starts a new copy, so label is never shared between calls.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CollectFlowCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CollectFlowCoroutine(receiver, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val switchValue = label
        if (switchValue != 0) {
            if (switchValue != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val w0 = receiver.w0
            // label is set before collect, so a later resume takes the label 1 path, where it only
            // rethrows a failure or returns Unit.
            label = 1
            if (Flows.collect(w0, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
