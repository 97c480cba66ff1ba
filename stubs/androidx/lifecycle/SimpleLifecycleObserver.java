// Stand-in for AndroidX's lifecycle observer.
package androidx.lifecycle;

public class SimpleLifecycleObserver {
}
