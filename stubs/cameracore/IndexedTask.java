// Stand-in for the recorder's completion task; the device side does nothing here.
package cameracore;

public class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IndexedTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
    }
}
