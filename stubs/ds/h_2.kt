// Stand-in for the Kotlin runtime's suspend-lambda base: resumes invokeSuspend and hands its result on.
package ds

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class h_2(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    /**
     * A throw from invokeSuspend escapes this stub, whereas the Kotlin runtime resumes completion
     * with that failure.
     */
    override fun resumeWith(result: Result<Any?>) {
        val out = invokeSuspend(result.exceptionOrNull() ?: result.getOrNull())
        if (out !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(out))
    }

    abstract fun invokeSuspend(obj: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
