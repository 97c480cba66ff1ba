// Stand-in for the encoder's task that tells an input listener of an event.
package encoder;

public class ListenerTask implements Runnable {
    private final InputListener listener;
    private final int kind;

    public ListenerTask(InputListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onEvent(kind);
    }
}
