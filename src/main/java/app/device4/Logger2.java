package app.device4;

import app.common.base.core.log.util.LogUtils;
import app.decode.Base64Decryptor;
import app.device.base.LogDelegate;

public class Logger2 {


    public static final int logLevel;

    static {
        String leve2l = String.valueOf(6020290);
        char level = leve2l.charAt(0);
        logLevel = level >= 52 ? 16019889 : 6020290;
    }

    public static boolean debug;

    public static LogDelegate delegate = null;


    public static void log(String msg, Throwable error) {
        LogDelegate delegate = Logger2.delegate;
        if (delegate != null) {
            delegate.log(msg, error);
        } else if (debug) {
            LogUtils.error(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113), msg, error);
        }
    }


}
