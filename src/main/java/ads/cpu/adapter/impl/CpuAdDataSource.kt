package ads.cpu.adapter.impl

import app.data.fetch.source.PageStore
import ads.tracking.config.ShareItem
import api.model.CpuFeedLoader
import api.model.FeedSection
import app.decode.Base64Decryptor
import app.dispatch.LifecycleDispatcher
import app.download.model.Acceptor
import app.download.model.TaggedValue
import app.files.TextBuilders
import app.fragment.router.PageConfigStore
import app.logging.logToken
import app.network.util.ApplicationHolder
import app.prefs.shared.PrefsFacade
import app.share.settings.TokenStore
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.t.n.StringDecoder
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 百度 CPU 信息流广告数据源实现
 * 负责广告的加载和缓存管理
 */
class CpuAdDataSource : PageStore {
    
    
    // 广告数据弱引用缓存（以频道链接为键）
    private val weakCache = HashMap<String, WeakReference<FeedSection>>()
    
    // 默认频道（requestPage 未指定频道时使用）
    private val placement = ShareItem(
        StringDecoder.decode(byteArrayOf(), 224), 
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),5)
    )
    
    init {
        // 初始化百度CPU广告权限设置
        MobadsPermissionSettings.setPermissionReadDeviceID(true)      // 允许读取设备ID
        MobadsPermissionSettings.setPermissionAppList(true)           // 允许读取应用列表

    }

    /**
     * 获取频道列表
     * @param page 频道页码
     */
    override suspend fun getChannels(page: Int): TaggedValue<List<ShareItem>> {
        val items = ArrayList<ShareItem>()

        if (page == 0) {
            items.add(ShareItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),122),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),12)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 168), 
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),19)))
            items.add(ShareItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),228), 
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),223)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 240), 
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),131)))
            items.add(ShareItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),38), 
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),65)))
            items.add(ShareItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),19),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),91)))
            items.add(ShareItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),250), 
                StringDecoder.decode(byteArrayOf(), 158)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 33), 
                StringDecoder.decode(byteArrayOf(), 4)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 247), 
                StringDecoder.decode(byteArrayOf(), 210)))
            items.add(ShareItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),61), 
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),138)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 192), 
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),116)))
            items.add(ShareItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),180), 
                StringDecoder.decode(byteArrayOf(), 254)))
        } else if (page == 2) {
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 74), 
                StringDecoder.decode(byteArrayOf(), 156)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 220), 
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),198)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 243), 
                StringDecoder.decode(byteArrayOf(), 23)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 190), 
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),59)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 219), 
                StringDecoder.decode(byteArrayOf(), 37)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 222), 
                StringDecoder.decode(byteArrayOf(), 66)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 40), 
                StringDecoder.decode(byteArrayOf(), 242)))
            items.add(ShareItem(StringDecoder.decode(byteArrayOf(), 159), 
                StringDecoder.decode(byteArrayOf(), 226)))
        }
        return TaggedValue.factory.createWithPayload(items )
    }
    
    
    /**
     * 请求百度广告
     * @param loadId 页面ID
     * @param channel 频道信息
     * @param featureIndex 特征索引
     */
    override suspend fun fetchPages(loadId: String,channel: ShareItem,featureIndex: Int): TaggedValue<FeedSection> = withContext(Dispatchers.IO){
        val appConfig = PageConfigStore.getInstance().currentValue
        val sdkConfig = appConfig?.listener
        val appId = sdkConfig?.appid
        
        val result = when {
            appConfig == null -> TaggedValue.factory.create( 0,StringDecoder.decode(byteArrayOf(), 105))
            
            sdkConfig == null -> TaggedValue.factory.create(0,Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),170))
            
            appId.isNullOrEmpty() -> TaggedValue.factory.create(0,Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),196))
            
            else -> requestCpuAd(loadId, featureIndex, appId, channel)
        }
        
        result ?: TaggedValue.factory.create(0,StringDecoder.decode(byteArrayOf(), 235))
    }

    override suspend fun requestPage(loadId: String,featureIndex: Int): TaggedValue<FeedSection> = this.fetchPages(loadId,placement,featureIndex)


    /**
     * 请求百度CPU广告
     * @param loadId 页面ID
     * @param featureIndex 特征索引
     * @param appId 百度应用ID
     * @param channel 频道信息
     */
    private suspend fun requestCpuAd(loadId: String,featureIndex: Int,appId: String,channel: ShareItem): TaggedValue<FeedSection> = suspendCoroutine {
        val loader = CpuFeedLoader(StringDecoder.decode(byteArrayOf(), 197) )
        loader.info = channel
        val listener = loader.FeedAdListener(ResultCallback<FeedSection>(it))
        val nativeCPUManager = NativeCPUManager(ApplicationHolder.getContext(), appId,listener)
        
        // 配置请求参数
            val builder = CPUAdRequest.Builder().apply {
                setDownloadAppConfirmPolicy(1)
            }
            
        // 设置或获取自定义用户ID
        val customUserId = PrefsFacade.getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),4), "")
            val userId = if (customUserId.isNullOrEmpty()) {
                val newId = UUID.randomUUID().toString().replace(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),9), "").substring(0, 16)
                PrefsFacade.putString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),236), newId)
                newId
            } else customUserId
            builder.setCustomUserId(userId)
            
            // 设置字体大小
        val lpFontSize = when (PageConfigStore.getInstance().fontLevel2) {
            0 -> CpuLpFontSize.REGULAR       // 正常字体
            1 -> CpuLpFontSize.LARGE         // 大字体
            2 -> CpuLpFontSize.EXTRA_LARGE   // 超大字体
            else -> CpuLpFontSize.REGULAR
        }
            builder.setLpFontSize(lpFontSize)
            
            // 设置子渠道ID
            val subChannelId = LifecycleDispatcher.getNonEmptyValue(loadId)

        val logMessage = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 147, logMessage, appId)
        TokenStore.instance.logToken(StringDecoder.decode( byteArrayOf(), 86),
                TextBuilders.appendDecodedAndBuild(byteArrayOf(), 216, logMessage, subChannelId))
            builder.setSubChannelId(subChannelId)
            
            // 应用配置并发起请求
            nativeCPUManager.setRequestParameter(builder.build())

            nativeCPUManager.setRequestTimeoutMillis(10_000)
            
        nativeCPUManager.loadAd(featureIndex , channel.link.toIntOrNull() ?: 1022, true)
    }

    override suspend fun loadFromCache(channel: ShareItem): FeedSection? {
        return if (PageConfigStore.getInstance().cacheEnabled) {
            weakCache.get(channel.link)?.get()
        } else null
    }

    /**
     * 缓存广告数据（以频道链接为键的弱引用）
     */
    override suspend fun saveToCache(items: FeedSection): Boolean {
        return if (PageConfigStore.getInstance().cacheEnabled && items.info != null) {
            weakCache[items.info!!.link] = WeakReference(items)
            true
        } else false
    }

    /**
     * 自定义请求回调实现
     * 处理百度CPU广告的异步加载回调
     */
    private class ResultCallback<T>(val continuation: Continuation<TaggedValue<FeedSection>>) : Acceptor<TaggedValue<FeedSection>> {
        override fun accept(v: TaggedValue<FeedSection>) {
            resume(v)
        }

        /**
         * 恢复协程执行
         * @param value 回调数据
         */
        fun resume(value: TaggedValue<FeedSection>) {
            continuation.resume(value)
        }
    }
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 54)

        private val sharedInstance: CpuAdDataSource by lazy { CpuAdDataSource() }

        @JvmStatic
        fun getInstance(): CpuAdDataSource = sharedInstance
    }
}
