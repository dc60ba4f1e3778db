package app.base.log;

import android.util.Log;

import app.log.Logger2;

/** Writes an error that reached no handler (RxJava's global error handler) to the app's log. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable e, String message) {
        Logger2.getInstance().log(Log.ERROR, ErrorReporter.class.getSimpleName(), message, e);
    }
}
