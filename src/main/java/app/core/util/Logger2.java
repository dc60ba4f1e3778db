/*
 * Gates log output on a static threshold before passing messages to LogPrinter. Lower
 * android.util.Log constants are more verbose, so a call prints only when level is at or below the
 * threshold that call checks.
 */
package app.core.util;

import app.logging.core.base.output.console.LogPrinter;

import com.tools.strings.StringDecoder;

public class Logger2 {
    static {
        StringDecoder.decode(new byte[]{}, 95);
    }

    /**
     * Defaults to INFO, so debug output is dropped until level is set to DEBUG or VERBOSE.
     */
    public static int level = android.util.Log.INFO;


    public static boolean isDebugEnabled() {
        return level <= android.util.Log.DEBUG;
    }

    public static void debug(String tag,  String msg) {
        // Null messages are dropped before the level is checked.
        if(msg == null){
            return;
        }
        if (level <= android.util.Log.DEBUG) {
            LogPrinter.debug(tag, msg);
        }
    }


    public static void error(String tag, String msg,  Throwable error) {
        if (level <= android.util.Log.ERROR) {
            LogPrinter.error(tag, msg, error);
        }
    }

    public static void warn(String tag,  String msg) {
        if(msg == null){
            return;
        }
        if (level <= android.util.Log.ERROR) {
            LogPrinter.warn(tag, msg);
        }
    }

}
