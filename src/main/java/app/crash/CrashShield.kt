package app.crash

import crash.CrashHandler

/** Guards code that must not crash the app: the crash SDK's handler keeps which objects have failed. */
object CrashShield {
    @JvmStatic fun isObjectCrashing(o: Any) = CrashHandler.isObjectCrashing(o)

    @JvmStatic fun handle(o: Any, t: Throwable) = CrashHandler.handleThrowable(o, t)
}
