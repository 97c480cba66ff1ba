// Stand-in for the map's animator thread: runs what is posted to it at once.
package com.mapbox.maps.threading

object AnimationThreadController {
    fun postOnAnimatorThread(r: Runnable) = r.run()
}
