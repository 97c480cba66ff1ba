/*
 * Waits 50 ms, then sets the owner's update flag and posts an event, but only while its state is
 * loaded and the token is unfinished.
 */
package app.payment2

import kotlinx.coroutines.delay

suspend fun DelayedStateUpdate(
    token: CheckoutToken,
    owner: PaymentOwner
) {
    val loaded = owner.state.value as? LoadedState
    if (!token.done && loaded != null) {
        delay(50L)
        owner.update(true)
        owner.updates.post(UpdateEvent(null, false))
    }
}
