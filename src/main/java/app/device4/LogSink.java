package app.device4;

/** Where the applog code's log lines go ({@link Logger3#logSink}). */
public interface LogSink {
    void log(String tag, String message, Throwable error);

    /** The default sink: the line goes to {@link Logger3}. */
    class DataSource implements LogSink {
        @Override
        public void log(String tag, String message, Throwable error) {
            Logger3.log(tag, message, error);
        }
    }
}
