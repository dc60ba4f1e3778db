package ads.cpu.adapter.impl

import app.network.util.ApplicationHolder
import app.fragment.router.PageConfigStore
import ads.tracking.config.ShareItem
import app.prefs.shared.PrefsFacade
import app.download.model.Acceptor
import app.download.model.TaggedValue
import app.dispatch.LifecycleDispatcher
import api.model.CpuFeedLoader
import api.model.FeedSection
import app.decode.Base64Decryptor
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tools.text.StringDecoder
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuAdLoader {

    companion object {
        private val primaryConfig = ShareItem(
            StringDecoder.decode(byteArrayOf(), 19),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 24)
        )

        private val fallbackConfig = ShareItem(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 225),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 40)
        )

        @JvmField
        val defaultTag = StringDecoder.decode(byteArrayOf(), 8)
    }

    private suspend fun requestAd(
        adType: Int,
        appId: String,
        share: ShareItem,
        pos: Int,
        kw: String?
    ): TaggedValue<FeedSection> = suspendCoroutine { continuation ->
        val nameBytes = ByteArray(1)
        nameBytes[0] = 1
        val loaderName = StringDecoder.decode(nameBytes, 150)
        var loader = CpuFeedLoader(loaderName)
        loader.info = share
        val ctx = ApplicationHolder.context
        var adListener = loader.FeedAdListener(object : Acceptor<TaggedValue<FeedSection>> {
            override fun accept(result: TaggedValue<FeedSection>) {
                continuation.resume(result)
            }
        })
        val manager = NativeCPUManager(ctx, appId, adListener)
        val reqBuilder = CPUAdRequest.Builder()
        reqBuilder.setDownloadAppConfirmPolicy(1)
        val userIdKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 5)
        var userId = PrefsFacade.getString(userIdKey, "")
        // First request: create a 16-character user id and persist it
        if (userId.isEmpty()) {
            userId = UUID.randomUUID().toString().replace(StringDecoder.decode(byteArrayOf(), 47), "").substring(0, 16)
            PrefsFacade.putString(StringDecoder.decode(byteArrayOf(), 58), userId)
        }
        reqBuilder.setCustomUserId(userId)
        reqBuilder.setListScene(pos)
        if (!kw.isNullOrEmpty()) {
            reqBuilder.setKeyWords(kw)
        }
        reqBuilder.addExtra(
            StringDecoder.decode(byteArrayOf(), 8),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71)
        )
        var tSharePreferManager = PageConfigStore.getInstance()
        val fontSize = tSharePreferManager.fontLevel2
        when (fontSize) {
            0 -> reqBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
            1 -> reqBuilder.setLpFontSize(CpuLpFontSize.LARGE)
            2 -> reqBuilder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
            else -> reqBuilder.setLpFontSize(CpuLpFontSize.REGULAR)
        }
        reqBuilder.setSubChannelId(LifecycleDispatcher.getNonEmptyValue(""))
        manager.setRequestParameter(reqBuilder.build())
        manager.setRequestTimeoutMillis(10000)
        val id = share.link.toIntOrNull() ?: 1022
        manager.loadAd(adType, id, true)
    }

    suspend fun loadAdByKeyword(keyword: String, adType: Int): TaggedValue<FeedSection> = withContext(Dispatchers.IO) {
        var tSharePreferManager = PageConfigStore.getInstance()
        val config = tSharePreferManager.currentValue
        if (config == null) {
            return@withContext TaggedValue.create(message = StringDecoder.decode(byteArrayOf(), 46))
        }
        val info = config.listener
        if (info == null) {
            return@withContext TaggedValue.create(message = StringDecoder.decode(byteArrayOf(), 187))
        }
        val appId = info.appid
        if (appId.isNullOrEmpty()) {
            val text = StringDecoder.decode(byteArrayOf(), 100)
            TaggedValue.create(message = text)
        } else {
            return@withContext requestAd(adType, appId, fallbackConfig, 15, keyword)
        }
    }

    suspend fun loadDefaultAd(): TaggedValue<FeedSection> = withContext(Dispatchers.IO) {
        var tSharePreferManager = PageConfigStore.getInstance()
        val config = tSharePreferManager.currentValue
        if (config == null) {
            return@withContext TaggedValue.create(message = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 118))
        }
        val info = config.listener
        if (info == null) {
            return@withContext TaggedValue.create(message = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 78))
        }
        val appId = info.appid
        if (appId.isNullOrEmpty()) {
            return@withContext TaggedValue.create(message = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 159))
        } else {
            return@withContext requestAd(1, appId, primaryConfig, 19, null)
        }
    }
}
