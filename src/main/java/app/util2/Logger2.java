package app.util2;

import android.text.TextUtils;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

public final class Logger2 {

    public static boolean debugEnabled;

    public static String prefixTag(String tag) {
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132)
                + (TextUtils.isEmpty(tag) ? StringDecoder.decode(new byte[]{46, -88, 94, -67, 121, -43, 9, -79, -102, 3, -123, 39}, 86) : tag);

    }

    public static void logError(String tag, String msg, Throwable th) {
        if (!debugEnabled) {
            return;
        }
        app.log.Logger2.getInstance().log(android.util.Log.ERROR, prefixTag(tag), msg, th);
    }

    public static void log(String tag, String msg, Throwable th) {
        logWarn(tag, msg, th);
    }

    public static void logInfo(String tag, String msg) {
        logWarn(tag, msg, null);
    }

    public static void logDebug(String msg) {
        logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{54, 121, 58, -53}, 84), msg, null);
    }

    public static void logFault(String msg) {
        logError(StringDecoder.decode(new byte[]{52, -12, 105, -124, 123, 44, 100}, 103), msg, null);
    }

    public static void logVerbose(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        app.log.Logger2.getInstance().log(android.util.Log.VERBOSE, prefixTag(tag), msg, null);
    }

    public static void logWarn(String tag, String msg, Throwable th) {
        if (!debugEnabled) {
            return;
        }
        app.log.Logger2.getInstance().log(android.util.Log.WARN, prefixTag(tag), msg, th);
    }
}
