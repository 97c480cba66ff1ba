package app.tasks

import java.util.concurrent.atomic.AtomicInteger

/** The crash reporter's entry: its controller and the counts of recorded and dropped on-demand exceptions. */
class CrashCore(val controller: CrashController) {
    val onDemandCounters = Pair(AtomicInteger(), AtomicInteger())
}
