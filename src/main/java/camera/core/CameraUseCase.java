package camera.core;

/** A use case whose queued stream work can be flushed. */
public interface CameraUseCase {
    void flush();
}
