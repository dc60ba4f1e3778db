/*
 * Describes a second ItemInfo menu entry registered with DRouter under the same interface. It is
 * built like GuiMenuService but has its own string resource, decoder arguments, type and
 * drawables.
 */
package app.binding.mapper2

import app.binding.model.ItemInfo
import app.decode.Base64Decryptor
import app.fragment.AppContextHolder
import com.didi.drouter.annotation.Service
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Service(function = [ItemInfo::class])
class SloMenuService : ItemInfo {

    companion object {
        init {
            // Invokes the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 124)
        }
    }

    override fun getName(): String {
        return AppContextHolder.application.resources.getString(R.string.slo)
    }

    override fun getDescription(): String {
        return Base64Decryptor.decode(byteArrayOf(), 109)
    }

    override fun getTag(): String {
        return ""
    }

    override fun getType(): Int {
        // Differs from GuiMenuService's 10086, so the two entries report different types.
        return 10088
    }

    override fun getIconRes(): Int {
        return R.drawable.vpb
    }

    override fun getOrder(): Int {
        return R.drawable.xfq
    }

}
