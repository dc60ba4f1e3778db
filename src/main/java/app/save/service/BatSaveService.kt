/*
 * Describes one entry through the ItemInfo interface and is registered with the router under that
 * interface. Every getter returns a fixed value except getName, which reads a string resource.
 */
package app.save.service

import app.binding.model.ItemInfo
import app.decode.Base64Decryptor
import app.fragment.AppContextHolder
import com.didi.drouter.annotation.Service
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Service(function = [ItemInfo::class])
class BatSaveService : ItemInfo {
    override fun getTag(): String {
        return StringDecoder.decode(byteArrayOf(), 135)
    }

    override fun getName(): String {
        // This goes through the application held by AppContextHolder, so that must be set before
        // getName is called.
        return AppContextHolder.application.resources.getString(R.string.m0f)
    }

    override fun getIconRes(): Int {
        return R.drawable.hyj
    }

    override fun getDescription(): String {
        return Base64Decryptor.decode(byteArrayOf(), 2)
    }

    override fun getOrder(): Int {
        return R.drawable.bo9
    }

    override fun getType(): Int {
        return 30007
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised, and the decoded value is not
         * kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 165)
        }
    }
}
