// Stand-in for the futures library's already-done future, holding its result.
package futures;

public class ImmediateFuture {
    public final Object result;

    public ImmediateFuture(Object result) {
        this.result = result;
    }
}
