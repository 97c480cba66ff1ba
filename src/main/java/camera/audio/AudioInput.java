package camera.audio;

/** An audio source; state is an InternalStates index, stopped once its stop finishes. */
public class AudioInput {
    public int state;
    public boolean stopped;

    public void setState(int state) {
        this.state = state;
    }

    public void finishStop() {
        stopped = true;
    }
}
