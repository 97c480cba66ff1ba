/*
 * Routes each value emitted by a flow to one of three targets, chosen by kind. Kind 0 starts a
 * coroutine that updates the host view model, and kind 1 stores a polling event in the polling
 * view model's state. Any other kind passes bank statuses to an FPX adapter. Equality and hashing
 * use the bound-method delegate, so two adapters with the same target and kind are equal. The
 * target must have the type its kind expects, or the cast throws ClassCastException.
 */
package paymentsheet.flow

import androidx.lifecycle.viewModelScope
import app.payment.sheet.PollingEvent
import app.payment.sheet.PollingStateValue
import app.payment.sheet.PollingViewModel
import fpx.FpxBank
import fpx.FpxBankStatusesHandler
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import launching.CoroutineLaunch
import model.BankStatuses

/** Bridges `Flow.collect(callback)` to `FlowCollector.emit(value)`. */
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emit returns as soon as the coroutine is launched and does not wait for the host
            // update to finish.
            0 -> CoroutineLaunch.launch((target as HostViewModel).viewModelScope, null, 0, HostUpdateCoroutine(target, value, null), 3)
            1 -> {
                val event = value as PollingEvent
                val stateFlow = (target as PollingViewModel).state
                // Compare-and-set loop: if another writer changes the state between the read and
                // the set, the loop reads again and retries, so neither update is lost.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        PollingStateValue.copy(current, 0L, event, 1),
                    ))
            }

            else -> {
                // A null statuses value is ignored and leaves the adapter untouched.
                val statuses = value as BankStatuses?
                if (statuses != null) {
                    val host = target as FpxBankStatusesHandler
                    val ui = host.adapter
                    ui.bankStatuses = statuses
                    // Only banks marked false are refreshed; a bank missing from the map gives
                    // null, not false. For banks [A,B,C] and statuses {A:true,B:false}, offline is
                    // [1].
                    val offline =
                        FpxBank.banks.indices.filter { statuses.statuses[FpxBank.banks[it].id()] == false }
                    for (index in offline) ui.updateBank(index)
                }
            }
        }
    }

    /** The bound method this collector stands for; equality and hashing follow it. */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> AdaptedFunctionReference(
                2,
                target as HostViewModel,
                HostViewModel::class.java,
                "updateHostWithTopAppBarState",
                "updateHostWithTopAppBarState(Ljava/lang/Object;)V",
                4,
            )

            1 -> AdaptedFunctionReference(
                2,
                target as PollingViewModel,
                PollingViewModel::class.java,
                "updatePollingState",
                "updatePollingState(Lcom/stripe/android/paymentsheet/paymentdatacollection/polling/PollingState;)V",
                4,
            )

            else -> AdaptedFunctionReference(
                2,
                target as FpxBankStatusesHandler,
                FpxBankStatusesHandler::class.java,
                "onFpxBankStatusesUpdated",
                "onFpxBankStatusesUpdated(Lcom/stripe/android/model/BankStatuses;)V",
                4,
            )
        }

    /**
     * Delegates are compared, so the kind and the target identity decide equality.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
