// Stand-in for the error-reporting library's Android options: the cache folder and a logger to standard error.
package io.sentry.android.core;

import io.sentry.n3_2;
import java.io.File;

public class SentryAndroidOptions {
    private String cacheDirPath;
    private final Logger logger = new Logger();

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    /** The outbox folder lies in the cache folder; null while that is unset. */
    public String getOutboxPath() {
        return cacheDirPath == null ? null : cacheDirPath + File.separator + "outbox";
    }

    public Logger getLogger() {
        return logger;
    }

    public static class Logger {
        public void f0(n3_2 level, String message, Object... args) {
            System.err.println(level + ": " + String.format(message, args));
        }

        public void F(n3_2 level, String message, Throwable error) {
            System.err.println(level + ": " + message + ": " + error);
        }
    }
}
