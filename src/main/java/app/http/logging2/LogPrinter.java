/*
 * Defines the output sink for log lines. defaultPrinter ignores the tag and hands the message and
 * priority to AdCallbackHub.comparator.
 */
package app.http.logging2;

import adlib.core.callback.AdCallbackHub;

public interface LogPrinter {
    void log(int priority, String tag, String msg);

    LogPrinter defaultPrinter = new LogPrinter() {
        @Override
        public void log(int priority, String tag, String msg) {
            AdCallbackHub.comparator.log(msg, priority, null);
        }
    };
}
