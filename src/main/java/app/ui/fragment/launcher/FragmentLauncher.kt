package app.ui.fragment.launcher

import ads.tracking.bridge.AdManager
import androidx.fragment.app.Fragment
import app.analytics2.EventTracker
import ads.tracking.bridge.ConfigHub
import app.config.model.AppHolder as ConfigRoute
import app.decode.Base64Decryptor
import app.fetch.request.StateObserver
import app.icon.AnalyticsFacade
import app.lifecycle.receiver.Forwarder as PathNormalizer
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import com.t.n.StringDecoder

class FragmentLauncher : BaseRouter() {
    override fun configure(host: FragmentHost) {
        host.animating = true
        host.locked = false
        host.added = false
    }

    private fun validateFragmentAccess(key: String, route: ConfigRoute): Boolean {
        val isNotPremium = AdManager.instance.hasAdsFor(key)
        val path = route.path
        val format = ConfigHub.instance.findItem(key)?.key ?: StringDecoder.decode(byteArrayOf(), 19)
        val tag = if (isNotPremium)
            StringDecoder.decode(byteArrayOf(), 209) else Base64Decryptor.decodeBase64Sub(byteArrayOf(), 67)
        EventTracker.trackEvent(path, tag, key, format, StringDecoder.decode(byteArrayOf(), 109))
        return isNotPremium
    }

    override fun createFragment(record: FragmentRecord): Fragment? {
        val route = record.toSummary()
        val key = PathNormalizer.forward(record.key.k1Text)

        if (!validateFragmentAccess(key, route)) {
            AdManager.instance.dismissAd(key)
            return null
        }

        return FragmentFactory.create(key, route, object : StateObserver() {
            override fun onResumed() {
                super.onResumed()
                AnalyticsFacade.instance.trackWithParams(
                    record.tag,
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 3)
                                to Base64Decryptor.decodeBase64Sub(byteArrayOf(), 154)
                    )
                )
            }

            override fun onStopped() {
                super.onStopped()
                AnalyticsFacade.instance.trackWithParams(
                    record.tag,
                    mapOf(
                        Base64Decryptor.decodeBase64Sub(byteArrayOf(), 146)
                                to Base64Decryptor.decodeBase64Sub(byteArrayOf(), 74)
                    )
                )
            }

            override fun onPaused() {
                super.onPaused()
                AnalyticsFacade.instance.trackWithParams(
                    record.tag,
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 59)
                                to Base64Decryptor.decodeBase64Sub(byteArrayOf(), 202)
                    )
                )
            }

            override fun onFinished() {
                super.onFinished()
            }
        })
    }
}
