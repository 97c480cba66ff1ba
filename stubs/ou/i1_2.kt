// Stand-in for flow collection and a Kotlin-reflection type whose base type gives its classifier.
package ou

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object i1_2 {
    fun a(flow: kotlinx.coroutines.flow.Flow<*>, c: Continuation<Any?>): Any? =
        (suspend { flow.collect {} }).startCoroutineUninterceptedOrReturn(c)
}

class z_2(private val classifier: Any?) {
    fun A0() = this
    fun i() = classifier
}
