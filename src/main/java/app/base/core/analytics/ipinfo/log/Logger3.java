package app.base.core.analytics.ipinfo.log;

/** A log that takes errors (fatal or not), information and debug lines. */
public interface Logger3 {

    void logError(String message, boolean isFatal, Throwable throwable);

    void logInfo(String message);

    void logDebug(String message);
}
