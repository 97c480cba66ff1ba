// Stand-in for the address element's result and the task that finishes with it.
package addresses

import addressnav.AddressNavigator
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.CoroutineScope

class AddressResult(val address: String?)

class FinishTask(val navigator: AddressNavigator, val activity: AddressElementActivity, val result: AddressResult, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.result = result
        activity.finish()
    }
}
