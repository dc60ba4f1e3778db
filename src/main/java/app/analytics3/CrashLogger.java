package app.analytics3;

import app.base.core.analytics.ipinfo.log.Logger3;

/**
 * 崩溃日志记录接口
 */
public interface CrashLogger extends Logger3 {

    // 记录错误日志
    @Override
    void logError(String message, boolean isFatal, Throwable throwable);

    // 记录信息日志
    @Override
    void logInfo(String message);

    // 记录调试日志
    @Override
    void logDebug(String message);
}
