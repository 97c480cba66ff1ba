/*
 * Immutable holder of a single observed value, set once at construction.
 */
package camera.impl;

/** One observed value. */
public class ObservedResult {
    public final Object value;

    public ObservedResult(Object value) {
        this.value = value;
    }
}
