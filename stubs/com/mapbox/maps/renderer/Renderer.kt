// Stand-in for the map renderer's setup errors and their listener.
package com.mapbox.maps.renderer

enum class RendererError { EGL_INIT_FAILED, NO_SURFACE }

fun interface RendererSetupErrorListener {
    fun onError(error: RendererError)
}
