// Stand-in for Sentry's replay cache: deletes a frame's file.
package io.sentry.android.replay

class h_2 {
    fun e(file: java.io.File) { file.delete() }
}
