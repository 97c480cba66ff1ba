package app.storage

/** The lock that lazy values of a resolver share: the reflection storage's locking storage. */
typealias LockedStorage = storage.LockingStorage

/** A value computed once under its storage's lock. */
typealias LazyValue = storage.LazyValue
