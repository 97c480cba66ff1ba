// Stand-in for the SDK's logger: writes errors to the Android log.
package logging;

public class Logger {
    public void error(String message, Throwable error) {
        android.util.Log.e("Logger", message, error);
    }
}
