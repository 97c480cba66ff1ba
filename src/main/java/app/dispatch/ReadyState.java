package app.dispatch;

/** Whether an activity has reported that it is fully drawn. */
public class ReadyState {
    public final Object lock = new Object();
    public boolean ready;
}
