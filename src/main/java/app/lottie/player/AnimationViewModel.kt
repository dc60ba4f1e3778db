package app.lottie.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.t.n.StringDecoder
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.download.model.Acceptor
import app.binding.FlowStateDispatcher
import app.download.model.TriAcceptor
import app.config.network.AnimationOptions
import app.config.network.Banner
import app.config.network.PlayMode
import app.config.network.Section
import app.config.network.SelectionData
import app.decode.Base64Decryptor
import app.dialog.RequestGate
import app.dialog.DialogLauncher
import app.network.parser.Logger2
import app.network.util.ApplicationHolder
import app.popup.FeatureManager as ActivityHost
import app.popup.FeatureController
import app.popup.loader.ModelLoaderHolder
import app.popup.loader.registry.LoaderRegistry
import app.ui.base3.LiveDataViewModel
import app.sync.state.TaggedValue as SyncResult
import app.fetch.request.FlowState
import app.fetch.request.FetchRequest as LibraryItem
import app.strings.StringTable
import app.tasks.Logger3
import kotlinx.coroutines.delay
import app.ui.text.spans.launchCoroutine

class AnimationViewModel : LiveDataViewModel() {



    private val contentLiveData = MutableLiveData<Section>()
    private val defaultVisibility = MutableLiveData<Boolean>()
    private var visibility = defaultVisibility

    private var playMode: PlayMode = PlayMode.DEFAULT
    lateinit var dataSource: SelectionData

    private lateinit var currentItem: FeatureController
    var selectedKey: String = StringDecoder.decode(byteArrayOf(), 20) // Track currently selected file key


    fun requireDataSource(): SelectionData {
        return dataSource
    }

    fun getCurrentContent() = requireCurrentItem().getExtraInfo()

    fun getContentLiveData() = contentLiveData

    fun playCurrentSequence(triAcceptor: TriAcceptor<Int, Int, Boolean>) {
        playSequence(getCurrentContent(), triAcceptor)
    }

    // Loops the given frame range until stopped
    fun applyAnimation(
        animationView: LottieAnimationView,
        frame: Int?,
        options: AnimationOptions?,
        acceptor: Acceptor<Boolean>,
    ) {
        if (frame == null) {
            acceptor.accept(true)
            Logger2.logError(Base64Decryptor.decrypt(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 93))
            return
        }
        if (options == null) {
            acceptor.accept(true)
            Logger2.logError(StringDecoder.decode(byteArrayOf(), 9), Base64Decryptor.decrypt(byteArrayOf(), 174))
            return
        }

        animationView.setAnimation(frame)
        animationView.setMinAndMaxFrame(options.min, options.max)
        animationView.setSpeed(1f)
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.repeatMode = LottieDrawable.RESTART

        animationView.playAnimation()
    }

    fun playSequence(section: Section?, triAcceptor: TriAcceptor<Int, Int, Boolean>) {
        launchCoroutine {
            val content = section?.entries
            if (content.isNullOrEmpty()) {
                // 延迟2秒后回调
                delay(2000)
                triAcceptor.accept(0, 0, true)
                return@launchCoroutine
            }

            val total = content.size
            var startTime = System.currentTimeMillis()
            val lastIndex = total - 1
            for (index in content.indices) {
                // 设置等待态
                val item = content[index]
                item.state = 3
                contentLiveData.value = section

                // 执行操作
                item.action()
                if (index == lastIndex) {
                    // 至少延迟 3s
                    val costTime = System.currentTimeMillis() - startTime
                    if (costTime < DELAY_MILLIS) {
                        delay(DELAY_MILLIS - costTime)
                    }
                }
                // 设置完成态
                item.state = 2
                contentLiveData.value = section
                triAcceptor.accept(total, index, true)
            }
        }
    }

    fun setPlayMode(mode: PlayMode) {
        playMode = mode
    }

    fun getCurrentItemInfo() = requireCurrentItem().config

    /** What the current feature's run left for its summary card: its value text (the total) and its subtitle (the note). */
    class SummaryData(private val total: CharSequence, private val title: CharSequence) {
        fun getTotal(): CharSequence = total
        fun getTitle(): CharSequence = title
    }

    fun getSummaryData(): SummaryData = getCurrentItemInfo().let { SummaryData(it.getTitleValue(), it.subtitle) }

    /** The features the current one recommends next (its codes), each with its name. */
    class Topics(private val ids: List<Int>?) {
        fun getTopicIds(): List<Int>? = ids
        fun getTopicName(id: Int): String? = ActivityHost.getInstance().getFeature(id)?.getDisplayName()
    }

    fun getTopics(): Topics = Topics(requireCurrentItem().loadAndSortCodes())

    fun getPlayMode(): PlayMode = playMode


    fun getVisibility(): MutableLiveData<Boolean> = visibility


    fun setVisibility(visibility: MutableLiveData<Boolean>) {
        this.visibility = visibility
    }

    fun requireCurrentItem(): FeatureController {
        return currentItem
    }

    fun getFrameIds(): List<Int>? {
        val data = requireDataSource()
        return data.codes
    }

    fun applyDataSource(dataSource: SelectionData?) {
        var applied = true
        if (dataSource == null) {
            Logger2.logError(StringDecoder.decode(byteArrayOf(), 26), Base64Decryptor.decrypt(byteArrayOf(), 1))
            applied = false
        } else {
            this.dataSource = dataSource
            val item = ActivityHost.getInstance().getFeature(dataSource.featureId)
            if (item != null) {
                currentItem = item
                val section = item.getExtraInfo()
                if (section != null) {
                    contentLiveData.value = section
                }
            } else {
                Logger2.logError(
                    Base64Decryptor.decrypt(byteArrayOf(), 140),
                    Base64Decryptor.decrypt(byteArrayOf(), 53) + dataSource.featureId + "]",
                )
                applied = false
            }
        }
        if (!applied) {
            layoutRes.value = true
        }
    }

    fun buildItemList(): List<FeatureController>? {
        val frameIds = getFrameIds() ?: return null
        if (frameIds.isEmpty()) return null

        val itemList = mutableListOf<FeatureController>()
        frameIds.forEach { id ->
            val item = ActivityHost.getInstance().getFeature(id)
            if (item != null) itemList.add(item)
        }

        return itemList
    }

    fun loadLibraryList(acceptor: Acceptor<SyncResult<LibraryItem>>? = null) {
        playMode = PlayMode.QUERYING
        RequestGate.requestByKey(ApplicationHolder.getContext(), Base64Decryptor.decrypt(byteArrayOf(), 51), callback = acceptor)
    }

    private fun deleteCachedItem() {
        val key = requireDataSource().cacheKey
        if (key != null) {
            RequestGate.removeCache(key)
        }
    }

    fun removeSelectedFile() {
        val key = dataSource.selectedFileKey
        if (key.isNullOrEmpty()) {
            return
        }
        DialogLauncher.showDialog(key)
    }

    fun refreshCache() {
        deleteCachedItem()

        val key = dataSource.key
        if (key.isNullOrEmpty()) {
            return
        }
        RequestGate.removeCache(key)
    }

    fun getAnimationManager(): ModelLoaderHolder? {
        return LoaderRegistry.instance.getLoader(0) as ModelLoaderHolder?
    }


    fun getCurrentAnimationInfo() = requireCurrentItem().getPrimaryConfig()

    fun playAnimation(animationView: LottieAnimationView, acceptor: Acceptor<Boolean>) {
        val banner = getCurrentAnimationInfo()
        applyAnimation(animationView, banner?.id, banner?.loopOptions, acceptor)

    }

    // Runs the item's callback before playing
    fun playWithCallback(animationView: LottieAnimationView, acceptor: Acceptor<Boolean>) {
        val banner = getCurrentAnimationInfo()

        val callback = requireCurrentItem().config.callback
        callback?.invoke()

        playInternal(animationView, banner, banner?.callbackOptions, acceptor)
    }

    // Reports completion once the current animation ends or is cancelled
    fun playOnce(animationView: LottieAnimationView, acceptor: Acceptor<Boolean>) {
        animationView.repeatCount = 0
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
                acceptor.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
                acceptor.accept(true)
            }
        })
    }

    fun playDefault(animationView: LottieAnimationView, acceptor: Acceptor<Boolean>) {
        val banner = getCurrentAnimationInfo()
        playInternal(animationView, banner, banner?.options, acceptor)
    }

    /**
     * Plays the banner's frame range once and reports completion through [acceptor].
     */
    fun playInternal(
        animationView: LottieAnimationView,
        banner: Banner?,
        options: AnimationOptions?,
        acceptor: Acceptor<Boolean>,
    ) {
        val animation = banner?.id
        if (animation == null) {
            acceptor.accept(true)
            Logger2.logError(Base64Decryptor.decrypt(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 176))
            return
        }

        animationView.setAnimation(animation)
        val options2 = options
        if (options2 == null) {
            acceptor.accept(true)
            Logger2.logError(Base64Decryptor.decrypt(byteArrayOf(), 42), Base64Decryptor.decrypt(byteArrayOf(), 57))
            return
        }

        animationView.setAnimation(animation)
        animationView.setMinAndMaxFrame(options2.min, options2.max)
        animationView.setSpeed(1f)
        animationView.repeatCount = 0
        animationView.repeatMode = LottieDrawable.RESTART

        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
                acceptor.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
                acceptor.accept(true)
            }
        })

        animationView.playAnimation()
    }


    private fun handleDownloadCallback(
        key: String,
        viewModel: AnimationViewModel,
        acceptor: Acceptor<Boolean>,
        data: FlowState?,
    ) {
        FlowStateDispatcher.dispatch(data)
        val tag = Base64Decryptor.decrypt(byteArrayOf(), 198)
        val builder = StringBuilder()
        builder.append(Logger3.prefix())
        StringTable.appendDecoded(byteArrayOf(), 222, builder, key)
        Logger2.logError(tag, builder.append(StringDecoder.decode(byteArrayOf(), 77)).append(data).toString())
        when (data) {
            FlowState.DIALOG_SHOWN -> {
                AnalyticsEvents.sendFileRequested(viewModel.selectedKey, viewModel.currentItem.config.id)
            }

            FlowState.DOWNLOADED -> {
                AnalyticsEvents.sendFileDownloaded(viewModel.currentItem.config.id)
                acceptor.accept(true)

            }

            FlowState.LOCAL_READY -> {
                acceptor.accept(true)
            }

            else -> {}
        }
    }

    private fun downloadFile(context: Context, key: String, acceptor: Acceptor<Boolean>) {
        Logger2.logError(
            StringDecoder.decode(byteArrayOf(), 248),
            Logger3.prefix() + StringDecoder.decode(byteArrayOf(), 163) + key,
        )
        RequestGate.requestByName(
            context,
            key,
            false,
            { data ->
                handleDownloadCallback(key, this, acceptor, data)
            },
        )
    }

    fun ensureSelectedDownloaded(context: Context, acceptor: Acceptor<Boolean>) {
        val key = dataSource.selectedFileKey
        if (key.isNullOrEmpty()) {
            Logger2.logError(Base64Decryptor.decrypt(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 36))
            acceptor.accept(true)
            return
        }
        downloadFile(context, key, acceptor)
    }

    fun ensureDownloaded(context: Context, acceptor: Acceptor<Boolean>) {
        val key = dataSource.key
        if (key.isNullOrEmpty()) {
            Logger2.logError(StringDecoder.decode(byteArrayOf(), 28), Base64Decryptor.decrypt(byteArrayOf(), 129))
            acceptor.accept(true)
            return
        }

        downloadFile(context, key, acceptor)
    }

    fun initializeDownload(context: Context?, acceptor: Acceptor<Boolean>? = null) {
        if (context == null) {
            Logger2.logError(Base64Decryptor.decrypt(byteArrayOf(), 146), Base64Decryptor.decrypt(byteArrayOf(), 208))
            acceptor?.accept(false)
            return
        }

        playMode = PlayMode.DOWNLOADING
        RequestGate.requestByName(context, Base64Decryptor.decrypt(byteArrayOf(), 79), false) { data ->
            handleDownloadResult(this@AnimationViewModel, acceptor, data)
        }
    }

    private fun handleDownloadResult(viewModel: AnimationViewModel, acceptor: Acceptor<Boolean>?, data: FlowState?) {
        when (data) {
            FlowState.DIALOG_SHOWN -> {
                AnalyticsEvents.sendTrialEnd()
            }

            FlowState.DOWNLOADED -> {
                viewModel.setPlayMode(PlayMode.READY)
                AnalyticsEvents.sendCheckout()
                acceptor?.accept(true)

            }

            FlowState.LOCAL_READY -> {
                viewModel.setPlayMode(PlayMode.READY)
                acceptor?.accept(true)

            }


            else -> {}
        }
    }

    companion object {
        const val DELAY_MILLIS = 3000L

        @JvmField
        val handler = Base64Decryptor.decrypt(byteArrayOf(), 185)
    }
}
