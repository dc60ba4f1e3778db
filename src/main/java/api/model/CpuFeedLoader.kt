package api.model

import app.network.util.ApplicationHolder
import app.fetch.request.FetchRequest
import app.fragment.router.PageConfigStore
import ads.tracking.config.AccountInfo
import ads.tracking.config.ViewGroups
import app.share.settings.TokenStore
import app.download.model.Acceptor
import app.download.model.TaggedValue
import app.dispatch.LifecycleDispatcher as Reporters
import app.files.TextBuilders
import app.util.text.codec.impl.TextDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Feed section backed by Baidu CPU content: converts the SDK's items into feed
 * entries and reports their interaction events.
 */
class CpuFeedLoader(private val placementId: String) : FeedSection(placementId) {

    private fun convertToItems(list: List<IBasicCPUData>?): List<AccountInfo> {
        val items = ArrayList<AccountInfo>()
        if (list == null || list.isEmpty()) return items

        for (data: IBasicCPUData in list) {
            TokenStore.log(
                StringDecoder.decode(byteArrayOf(), 214),
                TextDecoder.decode(byteArrayOf(), 24) + data.title +
                    StringDecoder.decode(byteArrayOf(), 18) + data.getType()
            )
            val type = data.getType()
            if (type == StringDecoder.decode(byteArrayOf(), 92)
                && !PageConfigStore.getInstance().showPlaceholder
            ) continue

            val item = AccountInfo()
            item.title = data.title
            item.nickname = data.desc
            item.token = data.author
            item.city = data.getUpdateTime()
            item.region = data.contentClickUrl
            item.alias = StringDecoder.decode(byteArrayOf(), 4)
            item.isVerified = data.isNeedDownloadApp()
            item.avatarUrl = data.getBaiduLogoUrl()
            item.role = data.getBrandName()
            item.timestamp = data.getHotId()
            item.locale = data.getHotWord()
            val photo: String? = data.getImage()
            if (photo != null) {
                item.phone = StringDecoder.decode(byteArrayOf(), 245) + photo
            }
            item.balance = data.getScore()
            item.analytics = info

            when (type) {
                TextDecoder.decode(byteArrayOf(), 111) -> {
                    item.level = 3
                    item.tags = arrayListOf<String>(data.thumbUrl)
                }
                TextDecoder.decode(byteArrayOf(), 29) -> {
                    item.tags = data.getImageUrls()?.takeIf { it.isNotEmpty() } ?: data.getSmallImageUrls()
                    item.level = 4
                }
                StringDecoder.decode(byteArrayOf(), 194) -> item.level = 5
                else -> {
                    val images =
                        data.getImageUrls()?.takeIf { it.isNotEmpty() } ?: data.getSmallImageUrls()
                    val count = images?.size ?: 0
                    item.tags = images
                    item.level = if (count > 0) 1 else 0
                }
            }
            // Level 5 entries get no view binding.
            if (item.level != 5) {
                item.stateHolder = Acceptor { view -> bindStatic(data, view, item) }
            }
            items.add(item)
        }
        return items
    }

    private fun bindStatic(data: IBasicCPUData, view: ViewGroups, item: AccountInfo) {
        data.registerViewForInteraction(
            view.view, view.firstViews, view.secondViews,
            CpuStatusCallback(item)
        )
    }

    fun placementId(): String = placementId

    inner class FeedAdListener(
        private val callback: Acceptor<TaggedValue<FeedSection>>
    ) : NativeCPUManager.CPUAdListener {
        // Only the first load outcome is passed on.
        private val delivered = AtomicBoolean(false)

        override fun onAdError(error: String?, errorCode: Int) {
            val tag = TextDecoder.decode(byteArrayOf(), 86)
            val builder = StringBuilder()
            TextBuilders.appendString(byteArrayOf(), 151, builder, error)
            TokenStore.log(tag, TextBuilders.finishWithInt(byteArrayOf(), 223, builder, errorCode))
            if (delivered.compareAndSet(false, true)) {
                callback.accept(
                    TaggedValue.error(errorCode, error ?: StringDecoder.decode(byteArrayOf(), 16))
                )
            }
        }

        override fun onAdLoaded(list: List<IBasicCPUData>?) {
            if (delivered.compareAndSet(false, true)) {
                if (list == null || list.isEmpty()) {
                    callback.accept(TaggedValue.error(message = TextDecoder.decode(byteArrayOf(), 87)))
                    return
                }
                val items = convertToItems(list)
                this@CpuFeedLoader.items = items
                TokenStore.log(
                    TextDecoder.decode(byteArrayOf(), 64),
                    StringDecoder.decode(byteArrayOf(), 215) + items.size
                )
                callback.accept(TaggedValue.success(this@CpuFeedLoader))
            }
        }

        override fun onDisLikeAdClick(code: Int, msg: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 26)
            val builder = StringBuilder()
            TextBuilders.appendInt(byteArrayOf(), 37, builder, code)
            TokenStore.log(tag, TextBuilders.finishWithString(byteArrayOf(), 83, builder, msg))
        }

        override fun onExitLp() {
            TokenStore.log(
                StringDecoder.decode(byteArrayOf(), 185),
                TextDecoder.decode(byteArrayOf(), 65)
            )
            Reporters.dispatchSetup(title, ApplicationHolder.getContext(), AccountInfo())
        }

        override fun onLpCustomEventCallBack(
            dataMap: HashMap<String, Any>?,
            dataPostBackListener: NativeCPUManager.DataPostBackListener?
        ) {
            if (dataMap?.get(StringDecoder.decode(byteArrayOf(), 221)) != StringDecoder.decode(byteArrayOf(), 12)) {
                return
            }
            val event = dataMap?.get(TextDecoder.decode(byteArrayOf(), 155))
            if (event == TextDecoder.decode(byteArrayOf(), 153)) {
                Reporters.dispatchInit(
                    title, ApplicationHolder.getContext(),
                    FetchRequest(TextDecoder.decode(byteArrayOf(), 148))
                )
            }
        }

        override fun onVideoDownloadFailed() {
            TokenStore.log(
                StringDecoder.decode(byteArrayOf(), 63),
                StringDecoder.decode(byteArrayOf(), 58)
            )
        }

        override fun onVideoDownloadSuccess() {
            TokenStore.log(
                StringDecoder.decode(byteArrayOf(), 234),
                TextDecoder.decode(byteArrayOf(), 91)
            )
        }
    }

    inner class CpuStatusCallback(private val feedItem: AccountInfo) : IBasicCPUData.CpuNativeStatusCB {
        override fun onAdDownloadWindowShow() {
            TokenStore.log(
                TextDecoder.decode(byteArrayOf(), 211),
                StringDecoder.decode(byteArrayOf(), 134)
            )
        }

        override fun onAdStatusChanged(event: String?, code: Int) {
            val tag = StringDecoder.decode(byteArrayOf(), 242)
            val builder = StringBuilder()
            TextBuilders.appendString(byteArrayOf(), 181, builder, event)
            TokenStore.log(tag, TextBuilders.finishWithNumber(byteArrayOf(), 0, builder, code))
        }

        override fun onNotifyPerformance(event: String?) {
            if (event == StringDecoder.decode(byteArrayOf(), 175)) {
                if (feedItem.level == 4) {
                    Reporters.dispatchInit(
                        title, ApplicationHolder.getContext(),
                        FetchRequest(StringDecoder.decode(byteArrayOf(), 182))
                    )
                } else {
                    Reporters.dispatchAttachContext(title, ApplicationHolder.getContext(), feedItem)
                }
            } else if (event == StringDecoder.decode(byteArrayOf(), 204) && feedItem.level == 4) {
                Reporters.dispatchStop(
                    title, ApplicationHolder.getContext(),
                    FetchRequest(TextDecoder.decode(byteArrayOf(), 12))
                )
            }
            val tag = StringDecoder.decode(byteArrayOf(), 31)
            val builder = StringBuilder()
            TokenStore.log(tag, TextBuilders.finishWithString(byteArrayOf(), 151, builder, event))
        }

        override fun onPermissionClose() {
            TokenStore.log(
                TextDecoder.decode(byteArrayOf(), 103),
                TextDecoder.decode(byteArrayOf(), 91)
            )
        }

        override fun onPermissionShow() {
            TokenStore.log(
                StringDecoder.decode(byteArrayOf(), 122),
                StringDecoder.decode(byteArrayOf(), 248)
            )
        }

        override fun onPrivacyClick() {
            TokenStore.log(
                TextDecoder.decode(byteArrayOf(), 83),
                TextDecoder.decode(byteArrayOf(), 119)
            )
        }

        override fun onPrivacyLpClose() {
            TokenStore.log(
                StringDecoder.decode(byteArrayOf(), 18),
                TextDecoder.decode(byteArrayOf(), 106)
            )
        }
    }

    companion object {
        @JvmField
        val TAG: String = TextDecoder.decode(byteArrayOf(), 246)
    }
}
