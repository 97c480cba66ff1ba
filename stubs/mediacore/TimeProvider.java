// Stand-in for the media library's clock.
package mediacore;

public class TimeProvider {
}
