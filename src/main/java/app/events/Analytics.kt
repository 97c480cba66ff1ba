package app.events

/** Records the session's analytics events. */
interface Analytics
