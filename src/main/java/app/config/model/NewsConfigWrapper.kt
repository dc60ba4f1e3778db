/*
 * Exposes a NewsConfig's id, code, key, message, video and slot strings through getters. The
 * getters read the wrapped object on every call, so later changes to its mutable fields show
 * through. Holding the reference as a val keeps the wrapper bound to the same instance for its
 * whole life.
 */
package app.config.model

import app.common.text.ByteStrings
import com.t.n.StringDecoder

class NewsConfigWrapper(
    val config: NewsConfig // 使用 val 保持引用
) {
    // 基础信息
    fun getAppId(): String = config.appId ?: ""
    fun getCode(): String = config.code ?: ""
    fun getAppKey(): String = config.appKey ?: ""

    // 内容相关
    fun getListMsg(): String = config.listMsg ?: ""
    fun getRelatedMsg(): String = config.relatedMsg ?: ""

    // 视频相关
    fun getVideoBase(): String = config.videoBase ?: ""
    fun getVideoBack(): String = config.videoBack ?: ""

    // 广告位
    fun getSecondarySlot(): String = config.secondarySlot ?: ""
    fun getPrimarySlot(): String = config.primarySlot ?: ""

    /**
     * Joins all nine getter values, each after a label decoded at call time, and closes with ')'.
     * appKey is included in the resulting text.
     */
    override fun toString(): String {
        return ByteStrings.decodeBase64Decrypt(byteArrayOf(), 1) + getAppId() +
               ByteStrings.decodeBase64Decrypt(byteArrayOf(), 162) + getCode() +
               StringDecoder.decodeBase64Decrypt(byteArrayOf(), 93) + getAppKey() +
               ByteStrings.decodeBase64Decrypt(byteArrayOf(), 104) + getListMsg() +
               ByteStrings.decodeBase64Decrypt(byteArrayOf(), 180) + getPrimarySlot() +
               ByteStrings.decodeBase64Decrypt(byteArrayOf(), 159) + getSecondarySlot() +
               ByteStrings.decodeBase64Decrypt(byteArrayOf(), 19) + getVideoBack() +
               StringDecoder.decodeBase64Decrypt(byteArrayOf(), 164) + getVideoBase() +
               ByteStrings.decodeBase64Decrypt(byteArrayOf(), 177) + getRelatedMsg() + ")"
    }
}
