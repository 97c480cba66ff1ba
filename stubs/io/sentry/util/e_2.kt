// Stand-in for the error reporter's platform check: whether this runs on Android's own runtime.
package io.sentry.util

object e_2 {
    @JvmField
    val a = System.getProperty("java.vm.vendor").orEmpty().contains("Android")
}
