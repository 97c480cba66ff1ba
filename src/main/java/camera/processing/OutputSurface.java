package camera.processing;

/** An output surface of a processor; released once. */
public class OutputSurface {
    public boolean released;

    public void release() {
        released = true;
    }
}
