/*
 * Defines a single log call taking a priority, two strings and an optional throwable, with the
 * priority constants held in LogLevels and repeated on the interface.
 */
package app.logging;

/**
 * Logger taking a priority level, tag, message and optional throwable.
 */
public interface Logger3 {
    
    public static final class LogLevels {
        public static final LogLevels INSTANCE = new LogLevels();
        /**
         * Values 2 to 6 match the priority constants of android.util.Log.
         */
        public static final int VERBOSE = 2;
        public static final int DEBUG = 3;
        public static final int INFO = 4;
        public static final int WARN = 5;
        public static final int ERROR = 6;

        private LogLevels() {}
    }
    
    void log(int i, String str, String str2, Throwable th);
    
    public static final int VERBOSE = LogLevels.VERBOSE;
    public static final int DEBUG = LogLevels.DEBUG;
    public static final int INFO = LogLevels.INFO;
    public static final int WARN = LogLevels.WARN;
    public static final int ERROR = LogLevels.ERROR;
    LogLevels LOG_LEVELS = LogLevels.INSTANCE;
}
