package app.util2;

/**
 * The content SDK's crash catcher: made by its init (DPInitProxy.init), it logs an uncaught throwable and hands it
 * on to the handler that was set before it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger2.logError(thread.getName(), String.valueOf(throwable), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
