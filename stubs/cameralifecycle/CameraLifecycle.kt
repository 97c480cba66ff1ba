// Stand-in for the camera library's lifecycle provider: cameras bound to a lifecycle owner and lens.
package cameralifecycle

import androidx.lifecycle.LifecycleOwner
import camerainternal.InternalCamera
import cameracore.CameraUseCase
import cameracore.LensSelector

class BoundCamera(val owner: LifecycleOwner, val selector: LensSelector) {
    val useCases = LinkedHashSet<CameraUseCase>()
    fun isBound(useCase: CameraUseCase) = useCase in useCases
}

class LifecycleCameraRepository {
    private val cameras = ArrayList<BoundCamera>()

    fun lifecycleCameras(): List<BoundCamera> = cameras
    fun cameraFor(owner: LifecycleOwner, selector: LensSelector) =
        cameras.firstOrNull { it.owner === owner && it.selector === selector } ?: BoundCamera(owner, selector).also { cameras += it }
    fun unbind(useCases: List<CameraUseCase?>) = cameras.forEach { it.useCases.removeAll(useCases.toSet()) }
    fun unbindAll() = cameras.forEach { it.useCases.clear() }
}

/** mode 2 is concurrent camera mode. */
class OperatingModeState(var mode: Int)

class CameraCoordinator(val operatingModeState: OperatingModeState)

class CameraRepository(private val cameras: List<InternalCamera>) {
    fun cameras() = cameras
}

class CameraRuntime(private val coordinator: CameraCoordinator, val cameraRepository: CameraRepository) {
    fun cameraCoordinator() = coordinator
}

class CameraProviderHost(val cameraRuntime: CameraRuntime?) {
    val lifecycleCameraRepository = LifecycleCameraRepository()

    /** 0 none bound, 1 single-camera binding. */
    var bindingState = 0

    /**
     * Runs on any thread in this stub, unlike the camera library's lifecycle provider, whose
     * binding throws an IllegalStateException when it is not called on the main thread.
     */
    fun bindUseCases(owner: LifecycleOwner, selector: LensSelector, vararg useCases: CameraUseCase?): BoundCamera {
        val camera = lifecycleCameraRepository.cameraFor(owner, selector)
        useCases.forEach { camera.useCases += it!! }
        return camera
    }

    companion object {
        @JvmStatic
        fun setBindingState(provider: CameraProviderHost, state: Int) {
            provider.bindingState = state
        }
    }
}
