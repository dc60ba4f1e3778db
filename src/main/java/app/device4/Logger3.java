/*
 * Static logging helper that passes tag and message to LogDispatcher and exposes a public LogSink,
 * initially a LogSink.DataSource.
 */
package app.device4;

import app.logging.LogDispatcher;

public final class Logger3 {
    public static LogSink logSink = new LogSink.DataSource();

    public static void log(String tag, String message, Throwable throwable) {
        // The throwable is not forwarded
        LogDispatcher.log(tag, message, null);
    }
}
