/*
 * Routes log messages to a settable delegate. When no delegate is set and debug is true, messages
 * go to LogUtils.error; otherwise they are dropped.
 */
package app.device4;

import app.common.base.core.log.util.LogUtils;
import app.decode.Base64Decryptor;

public class Logger2 {


    public static final int logLevel;

    static {
        String leve2l = String.valueOf(6020290);
        char level = leve2l.charAt(0);
        // The first character of "6020290" is '6', code 54, which is at least 52, so logLevel
        // becomes 16019889.
        logLevel = level >= 52 ? 16019889 : 6020290;
    }

    public static boolean debug;

    public static com.talmetec.tracking.Logger2 delegate = null;


    public static void log(String msg, Throwable error) {
        // The field is read once into a local so that the null check and the call use the same
        // delegate.
        com.talmetec.tracking.Logger2 delegate = Logger2.delegate;
        if (delegate != null) {
            delegate.log(msg, error);
        } else if (debug) {
            LogUtils.error(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113), msg, error);
        }
    }


}
