// Stand-in for the coroutines library's null array factory of a fixed-size combine (no array of its own).
package io.sentry.android.replay

object l_2 {
    @JvmField val p0: () -> Array<Any?>? = { null }
}
