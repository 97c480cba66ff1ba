// Stand-in for Sentry's replay cache: keeps the frames added to it and deletes a frame's file.
package io.sentry.android.replay

class ReplayCache {
    @JvmField val frames = ArrayList<ReplayFrame>()
    fun addFrame(timestamp: Long, file: java.io.File, screen: String?) { frames.add(ReplayFrame(file, timestamp, screen)) }
    fun deleteFile(file: java.io.File) { file.delete() }
}
