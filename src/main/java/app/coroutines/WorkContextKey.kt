package app.coroutines

/** Marks a type that is used as a key to a work context. */
interface WorkContextKey
