package camera.core;

/** A resource of a capture session; released once. */
public class SessionResource {
    public boolean released;

    public void release() {
        released = true;
    }
}
