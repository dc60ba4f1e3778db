/*
 * Describes one feature entry to DRouter's service lookup by implementing ItemInfo. The tag and
 * description are decoded again on each call, and the name is read from string resources through
 * the application held by AppContextHolder. The type and both drawable ids are fixed values.
 */
package app.binding4

import app.binding.model.ItemInfo
import app.decode.Base64Decryptor
import app.fragment.AppContextHolder
import com.didi.drouter.annotation.Service
import com.lorbenix.android.R

@Service(function = [ItemInfo::class])
class ModuleService : ItemInfo {
    companion object {
        /**
         * Runs once, when the class is first initialized, and its result is discarded.
         */
        init {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 49)
        }
    }

    // 路由标签
    override fun getTag(): String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 250)

    // 功能名称
    override fun getName(): String = AppContextHolder.application.resources.getString(R.string.bdb)

    // 功能描述
    override fun getDescription(): String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61)

    // 功能类型
    override fun getType(): Int = 12003

    // 功能图标
    override fun getIconRes(): Int {
        return R.drawable.l7y
    }

    // 另一图标资源
    override fun getOrder(): Int {
        return R.drawable.vjd
    }
}
