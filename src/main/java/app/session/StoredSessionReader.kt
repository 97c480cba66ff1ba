/*
 * Runs one of several three-argument suspend bodies chosen by stateId. invoke builds a fresh
 * instance for each call, and create does the same for the array-based ids. Each new instance
 * copies the call's first two arguments into receiver and argument, keeps the caller's
 * continuation and starts at label 0 through invokeSuspend. Most bodies reshape argument by
 * flattening, mapping, joining or picking a first non-null entry, then hand the result to
 * collector.a with this instance as continuation. Id 0 logs a read error and passes a
 * StoredSessionData instead, id 1 pairs its arguments, and id 20 runs a stored block against a
 * SelectorHolder's selector.
 */
package app.session

import android.util.Log
import coroutines.Coroutines
import cv.CompiledFlow
import cv.CompiledFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import o5.StoredSessionData
import app.ui2.SelectorHolder

/**
 * Several suspend lambdas taking three arguments, merged into one class.
 * [stateId] picks the body that runs and [label] tracks the resume point.
 */
class StoredSessionReader : ds.h_2, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Is 0 before the body has run and is set to 1 just before the one suspending call, so a later
     * resume takes the branch that only rethrows a failure and finishes.
     */
    @JvmField
    var label: Int
    /**
     * Fixed at construction; it decides both which instance invoke builds and which branch
     * invokeSuspend runs.
     */
    @JvmField
    val stateId: Int
    /**
     * Holds the collector, or for id 20 the SelectorHolder; id 0 drops this reference before its
     * suspending call.
     */
    @JvmField
    var receiver: Any? = null
    /**
     * Second input, depending on stateId: an error, an array of values, a flow or a block.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Used for fresh per-call instances; the caller must set receiver and argument before calling
     * invokeSuspend.
     */
    constructor(stateId: Int, completion: Continuation<Any?>?) : super(3, completion) {
        this.stateId = stateId
        this.label = 0
    }

    /**
     * Builds the id-20 form, whose receiver and argument are fixed here rather than taken from
     * invoke's arguments.
     */
    constructor(receiver: SelectorHolder?, argument: Function2<Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(3, completion) {
        this.stateId = 20
        this.label = 0
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Keeps ids 2..18 other than 7 and maps any other id to 19, so 19 stays 19. The new instance
     * starts at once, so the return is the body's result or COROUTINE_SUSPENDED.
     */
    fun create(collector: CompiledFlowCollector<Any?>?, args: Array<Any?>?, completion: Continuation<Any?>?): Any? {
        // Ids without a body of their own here fall back to 19.
        val lambda = StoredSessionReader(if (this.stateId in 2..18 && this.stateId != 7) this.stateId else 19, completion)
        lambda.receiver = collector
        lambda.argument = args
        return lambda.invokeSuspend(Unit)
    }

    /**
     * Every call builds a new instance instead of running this one, so repeated calls keep
     * separate label state.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (stateId) {
            0 -> {
                val collector = first as CompiledFlowCollector<Any?>?
                val error = second as Throwable?
                val completion = third as Continuation<Any?>?
                val lambda = StoredSessionReader(0, completion)
                lambda.receiver = collector
                lambda.argument = error
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                val completion = third as Continuation<Any?>?
                val lambda = StoredSessionReader(1, completion)
                lambda.receiver = first
                lambda.argument = second
                return lambda.invokeSuspend(Unit)
            }
            7 -> {
                val collector = first as CompiledFlowCollector<Any?>?
                val completion = third as Continuation<Any?>?
                val lambda = StoredSessionReader(7, completion)
                lambda.receiver = collector
                lambda.argument = second
                return lambda.invokeSuspend(Unit)
            }
            else -> if (stateId in 2..6 || stateId in 8..19) {
                return create(first as CompiledFlowCollector<Any?>?, second as Array<Any?>?, third as Continuation<Any?>?)
            } else {
                val completion = third as Continuation<Any?>?
                val lambda = StoredSessionReader(this.receiver as SelectorHolder?, this.argument as Function2<Any?, Any?, Any?>?, completion)
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the downstream call suspends; otherwise it returns Unit, or
     * the Pair for id 1. throwOnFailure rethrows a failed resumeResult in every branch before any
     * work is done.
     */
    override fun invokeSuspend(resumeResult: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var result: Any? = Unit
        when (this.stateId) {
            0 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", this.argument as Throwable?)
                    // Passes StoredSessionData(true) to collector.a in place of the failed read,
                    // so one value still goes downstream after the error is logged.
                    val fallback = StoredSessionData(true)
                    this.receiver = null
                    // The label moves to 1 before the call; if it suspends, the resume re-enters
                    // with label 1 and only checks for failure.
                    this.label = 1
                    if (collector.a(fallback, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            1 -> {
                // Id 1 never suspends, so any label other than 0 means it was resumed without
                // being invoked.
                if (this.label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                Coroutines.throwOnFailure(resumeResult)
                result = Pair(this.receiver, this.argument)
            }
            2, 3 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    // Each element must be a List of Pairs; a later pair overwrites an earlier one
                    // with the same key, so [[a to 1], [a to 2]] gives {a=2}.
                    val map = (this.argument as Array<*>).flatMap { it as List<Pair<*, *>> }.toMap()
                    this.label = 1
                    if (collector.a(map, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            4, 6, 11, 12, 13, 16, 18, 19 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    // Concatenates the element lists in order, so [[1, 2], [3]] gives [1, 2, 3];
                    // an empty array gives an empty list.
                    val list = (this.argument as Array<*>).flatMap { it as List<*> }
                    this.label = 1
                    if (collector.a(list, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            5 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    // Gives the same concatenation as ids 4, 6 and the rest of that group, using
                    // flatten.
                    val list = (this.argument as Array<List<Any?>>).asList().flatten()
                    this.label = 1
                    if (collector.a(list, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            7 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    val flow = this.argument as CompiledFlow<Any?>
                    this.label = 1
                    // Hands the flow and the collector to cv.Flows.emitAll, with this instance as
                    // the continuation to resume.
                    if (cv.Flows.emitAll(this, flow, collector) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            8, 10, 15 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    // Skips null entries and takes the first remaining one, so [null, x, y] gives
                    // x; the result is null when every entry is null or the array is empty.
                    val first = (this.argument as Array<Any?>).asList().filterNotNull().firstOrNull()
                    this.label = 1
                    if (collector.a(first, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            9 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    // Copies the array into a list unchanged, nulls included.
                    val list = (this.argument as Array<Any?>).toList()
                    this.label = 1
                    if (collector.a(list, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            14 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    // Concatenates each element's string form with no separator, and a null entry
                    // becomes "null", so [a, null] gives "anull".
                    val joined = (this.argument as Array<Any?>).asList().joinToString("")
                    this.label = 1
                    if (collector.a(joined, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            17 -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    val collector = this.receiver as CompiledFlowCollector<Any?>
                    // Gives the same result as the filterNotNull().firstOrNull() branch, found by
                    // a loop that stops at the first match.
                    var firstNonNull: Any? = null
                    for (item in (this.argument as Array<Any?>).asList()) {
                        if (item != null) {
                            firstNonNull = item
                            break
                        }
                    }
                    this.label = 1
                    if (collector.a(firstNonNull, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
            else -> {
                if (this.label == 0) {
                    Coroutines.throwOnFailure(resumeResult)
                    // Id 20, and any id without its own case, reads the selector from the
                    // SelectorHolder and runs the block with that selector and this instance as
                    // continuation.
                    val selector = (this.receiver as SelectorHolder).selector
                    val block = this.argument as Function2<Any?, Any?, Any?>
                    this.label = 1
                    if (block.invoke(selector, this) === suspended) return suspended
                } else {
                    if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    Coroutines.throwOnFailure(resumeResult)
                }
            }
        }
        // Unit for every id except 1, which replaced it with the Pair.
        return result
    }
}
