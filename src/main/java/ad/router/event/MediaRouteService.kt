package ad.router.event

import ads.tracking.bridge.AdManager
import app.ad.ui.holder.NativeAdViewHolder as DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.decode.Base64Decryptor
import app.feature.player.AdListener
import app.feature.player.PlayerApi
import app.feature.player.PlayerHost
import app.feature.player.PlayerListener
import app.feature.player.PlayerTypeMarker
import app.diagnostics.core.debug.DebugLog
import app.popup.view.BannerPopupView
import com.didi.drouter.annotation.Service
import com.t.n.StringDecoder

@Service(function = [PlayerApi::class], cache = 2)
class MediaRouteService : PlayerApi {

    val comparator = lazy {
        AdManager.getInstance()
    };

    fun getCache(): AdManager {
        return comparator.value
    }

    fun isCached(url: String): Boolean {
        return getCache().hasAdsFor(url.normalizeType())
    }

    fun loadMedia(name: String, url: String, target: PlayerHost?, listener: AdListener) {
        val owner = (target?.activity as? LifecycleOwner)
        val host = target.toMediaSource()
        if (owner == null || host == null) {
            DebugLog.log(StringDecoder.decode(byteArrayOf(), 131))
            listener.onAdFailed(404, StringDecoder.decode(byteArrayOf(), 155))
            return
        } else {
            val normalInvokeType = url.normalizeType()
            getCache().showAd(
                normalInvokeType,
                host,
                owner,
                onEvent = AdEventTracker(normalInvokeType, listener)
            )
        }
    }

    override fun play(name: String, url: String, target: PlayerHost?, slot: Int, listener: AdListener) {
        if (isCached(url)) {
            playLocal(name, url, target, slot, listener)
        } else {
            prefetch(name, url, object : PlayerListener {
                override fun onStart() {}
                override fun onStop() {
                    playLocal(name, url, target, slot, listener)
                }
                override fun onError(code: Int, message: String) {
                    listener.onAdFailed(code, message)
                }
            })
        }
    }

    fun prefetch(name: String, url: String, listener: PlayerListener) {
        val normalInvokeType = url.normalizeType()
        getCache().showAdForPlacement(normalInvokeType, PlayStateListener(normalInvokeType, listener))
    }

    fun playLocal(name: String, url: String, target: PlayerHost?, slot: Int, listener: AdListener) {
        val owner = (target?.activity as? LifecycleOwner)
        val host = target.toMediaSource()
        if (owner == null || host == null) {
            DebugLog.log(Base64Decryptor.decode(byteArrayOf(), 189))
            listener.onAdFailed(404, Base64Decryptor.decode(byteArrayOf(), 146))
            return
        }
        val normalInvokeType = url.normalizeType()
        getCache().showAd(
            normalInvokeType,
            host,
            owner,
            adView = when (slot) {
                0 -> BannerPopupView()
                1 -> DefaultNativeRender()
                else -> DefaultNativeRender()
            },
            onEvent = AdEventDispatcher(normalInvokeType, listener)
        )
    }

    override fun playWithType(
        name: String,
        url: String,
        target: PlayerHost?,
        channel: PlayerTypeMarker?,
        listener: AdListener
    ) {
        if (isCached(url)) {
            loadMedia(name, url, target, listener)
        } else {
        prefetch(name, url, object : PlayerListener{
            override fun onStart() {

            }

            override fun onStop() {
                loadMedia(name, url, target, listener)
            }

            override fun onError(code: Int, message: String) {
                listener?.onAdFailed(code, message)
            }
        })
        }
    }

    override fun getVideoType(): String {
        return "";
    }

    override fun getPlayUrl(): String{
        return ""
    }

    override fun getCoverUrl(): String {
        return ""
    }

    override fun getSourceName(): String {
        return ""
    }
}
