// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry serves: no native appender;
// the lines go to the Android log.
package com.tencent.mars.xlog;

public class Xlog implements Log.LogImp {
    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    public static final int ZLIB_MODE = 0;
    public static final int ZSTD_MODE = 1;

    public static class XLogConfig {
        public int level = LEVEL_INFO;
        public int mode = AppednerModeAsync;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode = ZLIB_MODE;
        public int compresslevel = 0;
        public String cachedir;
        public int cachedays = 0;
    }

    private volatile boolean consoleOpen = true;
    private volatile int level = LEVEL_ALL;
    private long maxAliveSeconds;

    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
    }

    /**
     * Only the level is kept: the mode, directories, prefix and cache days are ignored and no file
     * is opened, unlike Mars.
     */
    @Override
    public void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        this.level = level;
    }

    @Override
    public void setConsoleLogOpen(boolean isOpen) {
        consoleOpen = isOpen;
    }

    /**
     * A closed console or a level below the opened one drops the line entirely, since nothing else
     * receives it, where Mars would still write it to the file.
     */
    @Override
    public void logV(String tag, String msg) {
        if (consoleOpen && level <= LEVEL_VERBOSE) android.util.Log.v(tag, msg);
    }

    @Override
    public void logD(String tag, String msg) {
        if (consoleOpen && level <= LEVEL_DEBUG) android.util.Log.d(tag, msg);
    }

    @Override
    public void logI(String tag, String msg) {
        if (consoleOpen && level <= LEVEL_INFO) android.util.Log.i(tag, msg);
    }

    @Override
    public void logW(String tag, String msg) {
        if (consoleOpen && level <= LEVEL_WARNING) android.util.Log.w(tag, msg);
    }

    @Override
    public void logE(String tag, String msg) {
        if (consoleOpen && level <= LEVEL_ERROR) android.util.Log.e(tag, msg);
    }
}
