/*
 * Supplies one ItemInfo implementation that DRouter registers under the ItemInfo function, so the
 * router can return it to callers that look up that interface. Every getter computes its value on
 * each call, from a string resource, a drawable id, a decoder call or a constant.
 */
package app.binding.mapper.base

import app.fragment.AppContextHolder
import app.binding.model.ItemInfo
import app.util.text.decode.impl.TextDecoder
import com.didi.drouter.annotation.Service
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Service(function = [ItemInfo::class])
class ChargeServiceImpl : ItemInfo {
    override fun getName(): String = AppContextHolder.app.resources.getString(R.string.nnr)
    override fun getDescription(): String = TextDecoder.decode(byteArrayOf(), 196)
    override fun getIconRes(): Int = R.drawable.xjg
    override fun getOrder(): Int = R.drawable.uvl
    override fun getTag(): String = StringDecoder.decode(byteArrayOf(), 29)
    override fun getType(): Int = 30003

    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance getter is reached.
         */
        init {
            // Called only for its side effects; the result is discarded.
            StringDecoder.decode(byteArrayOf(), 40)
        }
    }
}
