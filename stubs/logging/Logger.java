// Stand-in for the camera library's logger and the SDK's logger, on android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public void error(String message, Throwable error) {
        Log.e("Logger", message, error);
    }
}
