package app.polling

/** Polls for a payment's status while its screen is started; [active] tells whether it polls. */
class PollingModel {
    var active = false
        private set

    fun resume() {
        active = true
    }

    fun pause() {
        active = false
    }
}
