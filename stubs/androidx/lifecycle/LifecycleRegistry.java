// Stand-in for AndroidX's lifecycle registry: removeObserver removes an observer.
package androidx.lifecycle;

public class LifecycleRegistry {
    public final java.util.Set<SimpleLifecycleObserver> observers = new java.util.LinkedHashSet<>();

    public void removeObserver(SimpleLifecycleObserver observer) {
        observers.remove(observer);
    }
}
