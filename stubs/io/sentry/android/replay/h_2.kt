// Stand-in for Sentry's replay cache: keeps the frames added to it and deletes a frame's file.
package io.sentry.android.replay

class h_2 {
    @JvmField val frames = ArrayList<i_2>()
    fun b(timestamp: Long, file: java.io.File, screen: String?) { frames.add(i_2(file, timestamp, screen)) }
    fun e(file: java.io.File) { file.delete() }
}
