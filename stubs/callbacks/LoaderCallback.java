// Stand-in for the emoji library's metadata loader callback.
package callbacks;

public interface LoaderCallback {
    void onFailed(Throwable t);
}
