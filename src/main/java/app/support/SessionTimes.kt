package app.support

/** The times of an app session that the deactivate event reports, in milliseconds. */
class SessionTimes(
    var timeBetweenSessions: Long?,
    var sessionStartTime: Long?,
    var sessionLastEventTime: Long?,
    var interruptionCount: Int,
    var launchSource: Any?,
)
