/*
 * Formats and writes debug, info and warn messages under a tag, but only when AppInfo reports a
 * debuggable build; a shared static logger serves code such as Instantiator.
 */
package app.support.util;

import app.common.base.core.log.util.LogUtils;
import app.decode.Base64Decryptor;

public class Logger2 {

    public static LogSink sink = new NullLogSink();

    public final String tag;

    /**
     * Shared instance whose tag is decrypted once when the class loads.
     */
    public static final Logger2 logger = new Logger2(Base64Decryptor.decrypt(new byte[]{}, 192));

    // Results are discarded.
    static {
        Base64Decryptor.decrypt(new byte[]{}, 144);
        Base64Decryptor.decrypt(new byte[]{}, 85);
    }

    public Logger2(String tag) {
        this.tag = tag;
    }

    /**
     * Depends on AppInfo.init having run; before that it returns false and all logging is skipped.
     */
    public static boolean isDebugEnabled() {
        return AppInfo.debuggable;
    }

    /**
     * Null params return content untouched with no placeholder handling; otherwise Throwables are
     * swapped for their stack-trace text in the caller's array, which is modified in place, before
     * String.format runs.
     */
    public static String format(String content, Object... params) {
        String formatted;
        if (params == null) {
            formatted = content;
        } else {
            for (int i = 0; i < params.length; i++) {
                Object param = params[i];
                if (param instanceof Throwable) {
                    params[i] = LogUtils.stackTraceToString((Throwable) param);
                }
            }
            // A placeholder that does not fit its argument throws from String.format back to the
            // log caller.
            formatted = String.format(content, params);
        }
        return formatted;
    }

    /**
     * Formatting happens only inside the debug check, so disabled logging costs no string work;
     * logInfo and logWarn follow the same pattern.
     */
    public void logDebug(String content, Object... params) {
        if (isDebugEnabled()) {
            String message = format(content, params);
            LogUtils.debug(tag, message);
        }
    }

    public void logInfo(String content, Object... params) {
        if (isDebugEnabled()) {
            String message = format(content, params);
            LogUtils.info(tag, message);
        }
    }

    public void logWarn(String content, Object... params) {
        if (isDebugEnabled()) {
            String message = format(content, params);
            LogUtils.warn(tag, message);
        }
    }

    public static class NullLogSink implements LogSink {
    }

    public interface LogSink {
    }

}
