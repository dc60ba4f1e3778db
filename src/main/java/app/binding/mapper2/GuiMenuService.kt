/*
 * Describes one menu entry as an ItemInfo that the DRouter @Service annotation registers under
 * that interface. The name is a string resource, the description comes from Base64Decryptor, and
 * the type, icon and order are fixed values.
 */
package app.binding.mapper2

import app.binding.model.ItemInfo
import app.decode.Base64Decryptor
import app.fragment.AppContextHolder
import com.didi.drouter.annotation.Service
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Service(function = [ItemInfo::class])
class GuiMenuService : ItemInfo {

    companion object {
        init {
            // Invokes the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }

    override fun getName(): String {
        // Resolved on every call through the application held by AppContextHolder, so that
        // application must be available before the name is read.
        return AppContextHolder.application.resources.getString(R.string.gui)
    }

    override fun getDescription(): String {
        return Base64Decryptor.decode(byteArrayOf(), 6)
    }

    override fun getTag(): String {
        return ""
    }

    override fun getType(): Int {
        return 10086
    }

    override fun getIconRes(): Int {
        return R.drawable.oqc
    }

    override fun getOrder(): Int {
        return R.drawable.yrb
    }

}
