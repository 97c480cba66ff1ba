// Stand-in for AndroidX's observer-removal runnable (obfuscated): removes the observer from the lifecycle.
package androidx.lifecycle;

public class y1_2 implements Runnable {
    private final v_2 lifecycle;
    private final z1_2 observer;

    public y1_2(v_2 lifecycle, z1_2 observer, int kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void run() {
        lifecycle.b(observer);
    }
}
