// Stand-in for the encoder session's follow-up task; the device side does nothing here.
package video;

public class SessionTask implements Runnable {
    public final EncoderSession session;
    public final int kind;

    public SessionTask(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
