package app.fetch

import app.decode.Base64Decryptor
import app.events.tracker.ItemGroup

/**
 * 失败规则，始终返回带给定消息的失败结果
 */
class FailRule(
    private val path: String
) : BaseReportResolver() {

    override val name: String get() = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222)


    override fun resolve(context: ItemGroup): RangeResult {
        return RangeResult.failed(path)
    }
}
