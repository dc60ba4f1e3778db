// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry serves: without the native
// log writer, each line goes to the log implementation set (by default the Android log).
package com.tencent.mars.xlog;

public final class Log {
    public interface LogImp {
        /**
         * Each method takes only a tag and text, unlike the Mars LogImp, whose write calls also
         * pass the source position and thread ids.
         */
        void logV(String tag, String msg);

        void logD(String tag, String msg);

        void logI(String tag, String msg);

        void logW(String tag, String msg);

        void logE(String tag, String msg);

        void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays);

        void setConsoleLogOpen(boolean isOpen);
    }

    private static final LogImp ANDROID_LOG = new Xlog();
    private static LogImp logImp = ANDROID_LOG;

    private Log() {
    }

    public static void setLogImp(LogImp imp) {
        // A null argument brings back the Android-log writer here, where Mars stores the null and
        // then drops every line.
        logImp = imp == null ? ANDROID_LOG : imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        logImp.setConsoleLogOpen(isOpen);
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        logImp.appenderOpen(level, mode, cacheDir, logDir, namePrefix, cacheDays);
    }

    public static void v(String tag, String msg) {
        logImp.logV(tag, msg);
    }

    public static void d(String tag, String msg) {
        logImp.logD(tag, msg);
    }

    public static void i(String tag, String msg) {
        logImp.logI(tag, msg);
    }

    public static void w(String tag, String msg) {
        logImp.logW(tag, msg);
    }

    public static void e(String tag, String msg) {
        logImp.logE(tag, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        String log = obj == null || obj.length == 0 ? format : String.format(format, obj);
        if (log == null) {
            log = "";
        }
        logImp.logE(tag, log + "  " + android.util.Log.getStackTraceString(tr));
    }
}
