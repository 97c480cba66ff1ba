// Stand-in for Compose's State: a value that composables read.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
