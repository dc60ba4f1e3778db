/*
 * Sends a message to the java.util.logging logger named by the tag, at INFO when the priority
 * equals Log.INFO and at WARNING for any other priority.
 */
package app.http.logging2;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JulLogger {

    public static void log(int priority, String tag, String message) {
        Logger logger = Logger.getLogger(tag);
        if (priority != Log.INFO) {
            logger.log(Level.WARNING, message);
        } else {
            logger.log(Level.INFO, message);
        }
    }

    public JulLogger() {
        throw new UnsupportedOperationException();
    }
}
