/*
 * Builds a tab's fragment as an Rx stream. loadFragment first runs guard checks on the tab config
 * and on PlayerEventSource, and any failed check returns an error Observable. Otherwise it asks
 * RouteNavigator for a route target. A VideoFragmentProvider target turns the tab into a
 * VideoStateHolder and then into its fragment, bound to the activity lifecycle.
 */
package app.fragment.navigation

import androidx.fragment.app.Fragment
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.base.ui2.AppResources
import app.base.ui2.ViewCacheActivity
import app.strings.StringTable
import activity.databinding.AppConfig as PlayerEventSource
import app.config.model.TabSettings
import app.model.ConfigEntry
import video.fragment.provider.VideoFragmentProvider
import video.fragment.provider.VideoStateHolder
import app.router.RouteNavigator
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder
import io.reactivex.rxjava3.core.Observable

class RouteFragmentLoader(
    private val provider: ViewCacheActivity,
    private val request: TabSettings.TabConfig?
) {
    fun loadFragment(): Observable<Fragment> {
        // A null tab config becomes an error inside the Observable, not a thrown exception, so
        // callers receive it through onError.
        if (request == null) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 224))
            return Observable.error(NullPointerException(StringTable.errorMessage()))
        } else if (request.type != Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 65)) {
            Logger2.log(StringDecoder.decode(ByteArray(0), 126) + request.type + "]")
            return Observable.error(IllegalStateException(StringTable.errorMessage()))
        } else if (PlayerEventSource.isAvailable(AppResources.getApplication())) {
            PlayerEventSource.setTrackLevel(4)
            Logger2.log(StringDecoder.decode(ByteArray(0), 249) + StringTable.unavailableReason())
            return Observable.error(IllegalStateException(StringTable.errorMessage()))
        } else if (PlayerEventSource.isEnabled) {
            PlayerEventSource.setMaxLevel(4)
            Logger2.log(StringDecoder.decode(ByteArray(0), 229) + StringTable.enabledReason())
            return Observable.error(IllegalStateException(StringTable.errorMessage()))
        } else if (PlayerEventSource.isVerbose) {
            PlayerEventSource.setLogLevel(4)
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 125) + StringTable.verboseReason())
            return Observable.error(IllegalStateException(StringTable.errorMessage()))
        } else {
            // Look up the fragment provider through the router and build the fragment from the tab's config.
            val navigator = RouteNavigator.getInstance()
            // If navigation() returns null, the let block is skipped and the final error below is
            // returned.
            navigator.build(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 63)).navigation()?.let {
                if (it is VideoFragmentProvider) {
                    // The tab is emitted once. Each !! turns a null holder or null fragment into a
                    // NullPointerException that reaches onError.
                    return Observable.just(request)
                        .compose(provider.bindToLifecycle())
                        .map { t: TabSettings.TabConfig ->
                            resolveFragment(
                                it,
                                this,
                                t
                            )!!
                        }
                        .map { holder: VideoStateHolder ->
                            extractFragment(
                                holder
                            )!!
                        }
                } else {
                    return Observable.error(
                        IllegalStateException(
                            Base64Decryptor.decodeBase64Decrypt(
                                ByteArray(0),
                                243
                            )
                        )
                    )
                }
            }
            return Observable.error(IllegalStateException(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 243)))
        }
    }

    private fun resolveFragment(
        fragmentProvider: VideoFragmentProvider,
        loader: RouteFragmentLoader,
        tab: TabSettings.TabConfig?
    ): VideoStateHolder? {
        try {
            // tab!! throws when the tab is null. That throw, like any throw from
            // createStateHolder, is wrapped in a RuntimeException.
            return fragmentProvider.createStateHolder(loader.provider, ConfigEntry(tab!!.sdkAppid, tab.sdkCode, tab.promoteId))
        } catch (e: Throwable) {
            throw RuntimeException(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 228), e)
        }
    }

    /**
     * Returns null when the holder or its fragment is null, and the caller's !! then fails the
     * stream.
     */
    private fun extractFragment(holder: VideoStateHolder?): Fragment? {
        return holder?.fragment
    }
}
