// Stand-in for the error-reporting library's Android options: the cache folder and a logger to standard error.
package io.sentry.android.core;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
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

    public static class Logger implements ILogger {
        @Override
        public void log(SentryLevel level, String message, Object... args) {
            System.err.println(level + ": " + String.format(message, args));
        }

        @Override
        public void log(SentryLevel level, String message, Throwable error) {
            System.err.println(level + ": " + message + ": " + error);
        }

        @Override
        public void log(SentryLevel level, Throwable error, String message, Object... args) {
            log(level, String.format(message, args), error);
        }

        @Override
        public boolean isEnabled(SentryLevel level) {
            return true;
        }
    }
}
