// Stand-in for AndroidX's lifecycle (obfuscated): b removes an observer.
package androidx.lifecycle;

public class v_2 {
    public final java.util.Set<z1_2> observers = new java.util.LinkedHashSet<>();

    public void b(z1_2 observer) {
        observers.remove(observer);
    }
}
