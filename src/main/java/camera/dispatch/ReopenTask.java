package camera.dispatch;

/** A scheduled reopen that can be cancelled before it runs. */
public class ReopenTask {
    public final Object owner;
    public volatile boolean cancelled;

    public ReopenTask(Object owner) {
        this.owner = owner;
    }
}
