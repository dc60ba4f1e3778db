package app.actions

import app.decode.Base64Decryptor
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2

/**
 * 调试日志工具类
 * 提供统一的日志记录接口，用于调试和追踪应用程序的运行状态
 */
object DebugLog {

    /** 日志记录器实例 */
    private val logger = Logger2.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 141))

    /**
     * 调试级别日志
     * @param tag 日志标签，用于标识日志来源
     * @param message 日志消息内容
     */
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    /**
     * 信息级别日志
     * @param tag 日志标签，用于标识日志来源
     * @param message 日志消息内容
     */
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    /**
     * 警告级别日志
     * @param tag 日志标签，用于标识日志来源
     * @param message 日志消息内容
     */
    fun logWarning(tag: String, message: String) {
        logger.warn("$tag $message")
    }

    /**
     * 错误级别日志
     * @param tag 日志标签，用于标识日志来源
     * @param message 日志消息内容
     */
    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }

    /**
     * 获取日志记录器实例
     *
     * @return Logger2.Logger 日志记录器实例
     */
    fun getLogger(): Logger2.Logger {
        return logger
    }
}
