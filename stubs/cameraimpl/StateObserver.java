// Stand-in for the camera library's observer of a state value.
package cameraimpl;

public interface StateObserver {
    void onNewData(Object value);
}
