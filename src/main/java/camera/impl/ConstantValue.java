package camera.impl;

import futures.ImmediateFuture;

/** An observable whose value is fixed, held in an already-done future. */
public class ConstantValue {
    public final ImmediateFuture valueFuture;

    public ConstantValue(Object value) {
        this.valueFuture = new ImmediateFuture(value);
    }
}
