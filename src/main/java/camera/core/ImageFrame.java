package camera.core;

/** A captured image; closing it frees it. */
public class ImageFrame implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
