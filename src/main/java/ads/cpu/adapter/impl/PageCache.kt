package ads.cpu.adapter.impl

import com.t.n.StringDecoder
import app.data.fetch.source.PageStore
import app.core.ads.cpu.adapter.remote.PageApi
import api.model.ActionMenuBinder
import api.model.ApiResponse
import api.model.ApiResponse2
import api.model.ArticleItem
import api.model.FeedSection
import api.model.TypedHolder
import app.autosize.config.SdkController
import app.fragment.router.PageConfigStore
import ads.tracking.config.AccountInfo as DeviceInfo
import ads.tracking.config.ShareItem
import app.share.settings.TokenStore
import app.flow.coroutines.ApiClientFactory
import app.download.model.TaggedValue
import app.network.util.ApplicationHolder
import app.network.util.CacheDirProvider
import app.network.util.DigestUtil
import app.network.util.JsonHelper
import app.network.util.TextFileHelper
import app.json.reflect.types.TypeCapture
import app.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PageCache private constructor() : PageStore {

    private val service: PageApi by lazy {
        ApiClientFactory.createService(
            PageConfigStore.AppConfig.getInstance().baseUrl,
            PageApi::class.java
        )
    }

    // ═══════════════════════════════════════════════════════════════
    // 服务器数据 → 前端模型
    // ═══════════════════════════════════════════════════════════════

    private fun filterAvailable(serverPages: List<ApiResponse2>): List<ShareItem> =
        serverPages.filter { it.isOk() }
            .map { ShareItem(it.getCode(), it.getName()) }

    // ═══════════════════════════════════════════════════════════════
    // 网络请求
    // ═══════════════════════════════════════════════════════════════

    override suspend fun getChannels(index: Int): TaggedValue<List<ShareItem>> = withContext(Dispatchers.IO) {
        val currentConfig = PageConfigStore.AppConfig.getInstance().currentValue
            ?: return@withContext TaggedValue.error(message = StringDecoder.decode(byteArrayOf(), 248))

        val sdkInfo = SdkController.getInstance().getSettings()

        var response: ApiResponse<List<ApiResponse2>>? = null

        try {
            val deferred = service.fetchPageList(
                sdkInfo.osName,
                sdkInfo.version,
                sdkInfo.model,
                sdkInfo.region,
                sdkInfo.carrier
            )
            response = deferred.await()

        } catch (e: Throwable) {
            e.printStackTrace()
        }

        if (response == null) {
            return@withContext TaggedValue.error(message = ByteStringDecoder.decode(byteArrayOf(), 131))
        }
        val serverPages = response.data
        if (serverPages == null || serverPages.isEmpty()) {
            return@withContext TaggedValue.error(message = StringDecoder.decode(byteArrayOf(), 241))
        }

        val pages = filterAvailable(serverPages)

        TaggedValue.ok(pages)
    }

    override suspend fun fetchPages(
        category: String,
        tab: ShareItem,
        page: Int
    ): TaggedValue<FeedSection> = withContext(Dispatchers.IO) {

        val currentConfig = PageConfigStore.AppConfig.getInstance().currentValue
            ?: return@withContext TaggedValue.error(message = ByteStringDecoder.decode(byteArrayOf(), 69))

        var response: TypedHolder<List<ArticleItem>>? = null

        try {
            val sdkInfo = SdkController.getInstance().getSettings()
            val deferred = service.fetchPage(
                sdkInfo.osName,
                sdkInfo.version,
                tab.link,
                sdkInfo.model,
                sdkInfo.region,
                sdkInfo.carrier,
            )
            response = deferred.await()

        } catch (e: Throwable) {
            e.printStackTrace()
        }

        buildResult(tab, response)
    }

    // ═══════════════════════════════════════════════════════════════
    // 缓存
    // ═══════════════════════════════════════════════════════════════

    override suspend fun loadFromCache(tab: ShareItem): FeedSection? {

        val enabled = PageConfigStore.AppConfig.getInstance().cacheEnabled
        TokenStore.instance.log(
            ByteStringDecoder.decode(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 52) + enabled
        )
        return if (enabled) readFromDisk(tab) else null
    }

    override suspend fun saveToCache(data: FeedSection) = saveAsync(data)


    private fun cacheFileFor(articleLink: String): File =
        File(CacheDirProvider.cacheDirOf(ApplicationHolder.getContext()), DigestUtil.digestHexSecond(articleLink))

    private suspend fun readFromDisk(tab: ShareItem): FeedSection? = withContext(Dispatchers.IO) {
        val file = cacheFileFor(tab.link)
        val json = TextFileHelper.readText(file.path)
        if (json.isNullOrEmpty()) return@withContext null

        val type = object : TypeCapture<List<DeviceInfo>>() {}.getType()
        val items = JsonHelper.fromJsonType<List<DeviceInfo>>(json, type)

        val section = FeedSection(StringDecoder.decode(byteArrayOf(), 119))
        section.info = tab
        section.items = items
        section
    }

    private suspend fun saveAsync(data: FeedSection): Boolean = withContext(Dispatchers.IO) {
        val items = data.items
        if (items.isNullOrEmpty()) return@withContext false
        val article = data.info ?: return@withContext false
        val json = JsonHelper.toJson4(items) ?: return@withContext false

        val file = cacheFileFor(article.link)
        TextFileHelper.writeText(file.path, json)
    }

    // ═══════════════════════════════════════════════════════════════
    // 特殊接口
    // ═══════════════════════════════════════════════════════════════

    override suspend fun requestPage(category: String, chapter: Int): TaggedValue<FeedSection> = withContext(Dispatchers.IO) {
        val currentConfig = PageConfigStore.AppConfig.getInstance().currentValue
            ?: return@withContext TaggedValue.error(message = StringDecoder.decode(byteArrayOf(), 198))

        if (!currentConfig.matchesAppId(ByteStringDecoder.decode(byteArrayOf(), 86)))
            return@withContext TaggedValue.error(message = ByteStringDecoder.decode(byteArrayOf(), 114))

        val sdkInfo = SdkController.getInstance().getSettings()

        var response: TypedHolder<List<ArticleItem>>? = null

        try {
            val deferred = service.fetchChapter(
                sdkInfo.osName,
                sdkInfo.version,
                sdkInfo.model,
                sdkInfo.region,
                sdkInfo.carrier
            )
            response = deferred.await()

        } catch (e: Throwable) {
            e.printStackTrace()
        }

        buildResult(
            ShareItem(ByteStringDecoder.decode(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 80)),
            response
        )
    }

    private fun buildResult(
        tab: ShareItem,
        response: TypedHolder<List<ArticleItem>>?
    ): TaggedValue<FeedSection> {
        if (response == null) return TaggedValue.error(message = StringDecoder.decode(byteArrayOf(), 86))
        val articles = response.data?.res
        if (articles.isNullOrEmpty()) return TaggedValue.error(message = ByteStringDecoder.decode(byteArrayOf(), 88))
        val section = ActionMenuBinder(ByteStringDecoder.decode(byteArrayOf(), 109))
        section.bindItems(tab, articles)
        return TaggedValue.ok(section)
    }

    companion object {
        @JvmField
        val tag = StringDecoder.decode(byteArrayOf(), 30)
        private val sharedInstance by lazy { PageCache() }
        @JvmStatic fun getInstance(): PageCache = sharedInstance
    }
}
