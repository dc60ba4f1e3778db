/*
 * Satisfies TabHostDelegate with calls that all finish at once and do no real work. Each method
 * first hands two decoded strings to TokenStore.log and then replies. List requests get a single
 * Resource, built from a decoded label, passed to the acceptor before the method returns. Boolean
 * queries answer false and fragment factories answer null. No instance state exists, so calls may
 * arrive in any order or repeat.
 */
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
class FragmentRouter : TabHostDelegate {
    companion object {
        @JvmField
        val capacity = StringDecoder.decode(byteArrayOf(), 122)
    }

    /**
     * The page argument is not read, and the acceptor runs synchronously on the caller's thread.
     */
    override fun loadItems(page: Int, acceptor: Acceptor<Resource<List<ShareItem>>>) {
        // Logging comes before the callback, so this entry precedes anything the acceptor
        // triggers.
        TokenStore.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213),
            StringDecoder.decode(byteArrayOf(), 55)
        )
        // Only label is passed to Resource.create, so every other field keeps its default.
        acceptor.accept(
            Resource.create(
                label = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102)
            )
        )
    }

    override fun refreshItems(page: Int, acceptor: Acceptor<Resource<List<AccountInfo>>>) {
        TokenStore.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4),
            StringDecoder.decode(byteArrayOf(), 35)
        )
        acceptor.accept(
            Resource.create(
                label = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244)
            )
        )
    }

    /**
     * This follows the same log-then-accept order as loadItems, with no page argument.
     */
    override fun loadFirstPage(acceptor: Acceptor<Resource<List<AccountInfo>>>) {
        TokenStore.log(
            StringDecoder.decode(byteArrayOf(), 146),
            StringDecoder.decode(byteArrayOf(), 56)
        )
        acceptor.accept(
            Resource.create(
                label = StringDecoder.decode(byteArrayOf(), 147)
            )
        )
    }

    /**
     * The callback fires exactly once, with false, and is not kept for later updates.
     */
    override fun observeLoading(callback: Acceptor<Boolean>) {
        TokenStore.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 190),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252)
        )
        callback.accept(false)
    }

    /**
     * This agrees with the single false that observeLoading reports.
     */
    override fun isLoading(): Boolean {
        TokenStore.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 105),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213)
        )
        return false
    }

    /**
     * The result is null for every param and dir, so callers must handle a missing fragment.
     */
    override fun createFragment(param: String, dir: String): Fragment? {
        TokenStore.log(
            StringDecoder.decode(byteArrayOf(), 54),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 158)
        )
        return null
    }

    /**
     * Returning false tells a pager to stop requesting further pages.
     */
    override fun hasMore(): Boolean {
        TokenStore.log(
            StringDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 187)
        )
        return false
    }

    /**
     * The item and page arguments are not read.
     */
    override fun loadMoreItems(
        item: ShareItem, page: Int,
        acceptor: Acceptor<Resource<List<AccountInfo>>>
    ) {
        TokenStore.log(
            StringDecoder.decode(byteArrayOf(), 24),
            StringDecoder.decode(byteArrayOf(), 215)
        )
        acceptor.accept(
            Resource.create(
                label = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167)
            )
        )
    }

    override fun isRefreshing(): Boolean {
        TokenStore.log(
            StringDecoder.decode(byteArrayOf(), 125),
            StringDecoder.decode(byteArrayOf(), 12)
        )
        return false
    }

    /**
     * The result is null for any type value.
     */
    override fun createFragmentAt(type: Int, dir: String): Fragment? {
        TokenStore.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 233),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 255)
        )
        return null
    }
}
