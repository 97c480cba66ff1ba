// Stand-in for the map renderer's EGL core: keeps setup-error listeners and tells them of an error.
package com.mapbox.maps.renderer.egl

import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import java.util.HashSet
import java.util.LinkedList

object EGLCore {
    fun b(listeners: LinkedList<*>, listener: RendererSetupErrorListener) {
        @Suppress("UNCHECKED_CAST")
        (listeners as LinkedList<Any?>).add(listener)
    }

    fun a(listeners: HashSet<*>, error: RendererError) {
        for (listener in listeners) (listener as RendererSetupErrorListener).onError(error)
    }
}
