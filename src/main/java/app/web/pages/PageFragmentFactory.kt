package app.web.pages

import androidx.fragment.app.Fragment
import ads.tracking.bridge.AdManager
import app.fetch.request.StateObserver
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import app.storage.cache.CacheManager
import app.storage.cache.DirectoryProvider
import app.icon.AnalyticsFacade
import app.ui.fragment.launcher.FragmentFactory as FragmentLauncher
import app.decode.Base64Decryptor
import com.text.cipher.StringDecoder

class PageFragmentFactory : BaseRouter() {

    override fun configure(host: FragmentHost) {
        with(host) {
            keepAnimation(true)
            configureAnimation(false)
            blockAnimation(false)
        }
    }

    override fun createFragment(record: FragmentRecord): Fragment? {
        val summary = record.toSummary()
        val cachePath = CacheManager.cachePath

        if (cachePath.isNotEmpty() && AdManager.getInstance().hasAdsFor(cachePath)) {
            return FragmentLauncher.create(cachePath, summary, object : StateObserver() {
                override fun onStarted() {
                    super.onStarted()
                }

                override fun onStopped() {
                    super.onStopped()
                    AnalyticsFacade.trackWithParams(record.tag, mapOf(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 209) to StringDecoder.decode(byteArrayOf(), 17)
                    ))
                }

                override fun onResumed() {
                    super.onResumed()
                    AnalyticsFacade.trackWithParams(record.tag, mapOf(
                        StringDecoder.decode(byteArrayOf(), 41) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 107)
                    ))
                }

                override fun onPaused() {
                    super.onPaused()
                    AnalyticsFacade.trackWithParams(record.tag, mapOf(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 48) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 170)
                    ))
                }
            })
        }

        DirectoryProvider.getBaseDir().log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 218))
        return null
    }
}
