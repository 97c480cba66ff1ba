// Stand-in for the media library's observed state value.
package mediacore;

public class ObservedState {
}
