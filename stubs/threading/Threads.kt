// Stand-in for the camera library's main-thread check.
package threading

import android.os.Looper

object Threads {
    @JvmStatic
    fun checkMainThread() = check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
}
