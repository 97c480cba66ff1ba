// Stand-in for the camera library's internal camera with its info.
package camerainternal

import cameracore.CameraDetails

class InternalCamera(private val info: CameraDetails) {
    fun cameraInfo() = info
}
