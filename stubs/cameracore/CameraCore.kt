// Stand-in for the camera library's core types: camera info, images and their planes, use cases, selectors.
package cameracore

import java.nio.ByteBuffer

class CameraDetails(val cameraId: String)

class ImagePlane(private val buffer: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) {
    fun buffer() = buffer
    fun rowStride() = rowStride
    fun pixelStride() = pixelStride
}

class CameraImage(private val planes: List<ImagePlane>) {
    fun planes() = planes
}

class CameraUseCase(val name: String)

class LensSelector(val lensFacing: Int)
