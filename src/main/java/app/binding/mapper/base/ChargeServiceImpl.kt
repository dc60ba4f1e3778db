package app.binding.mapper.base

import app.fragment.AppContextHolder
import app.binding.model.ItemInfo
import app.util.text.decode.impl.TextDecoder
import com.didi.drouter.annotation.Service
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Service(function = [ItemInfo::class])
class ChargeServiceImpl : ItemInfo {
    override val name: String get() = AppContextHolder.app.resources.getString(R.string.nnr)
    override val description: String get() = TextDecoder.decode(byteArrayOf(), 196)
    override val icon: Int get() = R.drawable.xjg
    override val order: Int get() = R.drawable.uvl
    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 29)
    override val type: Int get() = 30003

    companion object {
        init {
            // Called only for its side effects; the result is discarded.
            StringDecoder.decode(byteArrayOf(), 40)
        }
    }
}
