package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A combine step: emits what [transform] makes of the latest values, five of them for kind 3
 * (a Function6) and four otherwise (a Function5).
 */
@Suppress("UNCHECKED_CAST")
class CombineTransform(
    private val completion: Continuation<Any?>?,
    private val transform: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(collector: Any?, values: Any?, continuation: Any?): Any? {
        val v = values as Array<Any?>
        val body: suspend () -> Unit = {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> {
                if (kind == 3) (transform as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(v[0], v[1], v[2], v[3], v[4], it)
                else (transform as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(v[0], v[1], v[2], v[3], it)
            }
            (collector as FlowCollector<Any?>).emit(result)
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
