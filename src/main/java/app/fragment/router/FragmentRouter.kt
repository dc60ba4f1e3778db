package app.fragment.router

import androidx.fragment.app.Fragment
import app.download.model.Acceptor
import app.download.model.TaggedValue as Resource
import app.core.base.fragment.logging.log
import app.share.settings.TokenStore
import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareItem
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

// Stub router: each call is logged and then answered with an empty or failed result.
class FragmentRouter : FragmentRouterApi {
    companion object {
        @JvmField
        val capacity = StringDecoder.decode(byteArrayOf(), 122)
    }

    override fun loadItems(page: Int, acceptor: Acceptor<Resource<List<ShareItem>>>) {
        TokenStore.DEFAULT.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213),
            StringDecoder.decode(byteArrayOf(), 55)
        )
        acceptor.accept(
            Resource.create(
                label = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102)
            )
        )
    }

    override fun loadGroups(page: Int, acceptor: Acceptor<Resource<List<AccountInfo>>>) {
        TokenStore.DEFAULT.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4),
            StringDecoder.decode(byteArrayOf(), 35)
        )
        acceptor.accept(
            Resource.create(
                label = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244)
            )
        )
    }

    override fun loadAll(acceptor: Acceptor<Resource<List<AccountInfo>>>) {
        TokenStore.DEFAULT.log(
            StringDecoder.decode(byteArrayOf(), 146),
            StringDecoder.decode(byteArrayOf(), 56)
        )
        acceptor.accept(
            Resource.create(
                label = StringDecoder.decode(byteArrayOf(), 147)
            )
        )
    }

    override fun requestFlag(callback: Acceptor<Boolean>) {
        TokenStore.DEFAULT.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 190),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252)
        )
        callback.accept(false)
    }

    override fun isSupported(): Boolean {
        TokenStore.DEFAULT.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 105),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213)
        )
        return false
    }

    override fun createFragment(param: String, dir: String): Fragment? {
        TokenStore.DEFAULT.log(
            StringDecoder.decode(byteArrayOf(), 54),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 158)
        )
        return null
    }

    override fun isAvailable(): Boolean {
        TokenStore.DEFAULT.log(
            StringDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 187)
        )
        return false
    }

    override fun loadChildren(
        item: ShareItem, page: Int,
        acceptor: Acceptor<Resource<List<AccountInfo>>>
    ) {
        TokenStore.DEFAULT.log(
            StringDecoder.decode(byteArrayOf(), 24),
            StringDecoder.decode(byteArrayOf(), 215)
        )
        acceptor.accept(
            Resource.create(
                label = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167)
            )
        )
    }

    override fun isAllowed(): Boolean {
        TokenStore.DEFAULT.log(
            StringDecoder.decode(byteArrayOf(), 125),
            StringDecoder.decode(byteArrayOf(), 12)
        )
        return false
    }

    override fun getFragment(type: Int, dir: String): Fragment? {
        TokenStore.DEFAULT.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 233),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 255)
        )
        return null
    }
}
