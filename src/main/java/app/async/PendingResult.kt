package app.async

/** A result that is not there yet; await suspends until it is. */
typealias PendingResult<T> = kotlinx.coroutines.Deferred<T>
