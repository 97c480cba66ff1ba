package app.config

import java.util.concurrent.atomic.AtomicReference

/** A snapshot of the settings state. */
interface StateSnapshot

/** Keeps the latest snapshot. */
class SnapshotHolder {
    val latest = AtomicReference<StateSnapshot?>()
}
