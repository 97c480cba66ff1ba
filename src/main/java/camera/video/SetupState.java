package camera.video;

/** One video setup: its surface, source and recorder, and how often it was retried. */
public class SetupState {
    public boolean closed;
    public int retryCount;
    public Object surface;
    public Object source;
    public Object recorder;
}
