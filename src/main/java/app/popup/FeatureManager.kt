package app.popup

import app.cache.clean.AltItemConfig
import app.cache.clean.CacheCleanTask
import app.cache.clean.CacheCleaner
import app.cache.clean.ConsentDialog
import app.cache.clean.DebugMenuItem
import app.cache.clean.DefaultEndpoints
import app.cache.clean.ExitStep
import app.cache.clean.FinishPromptStep
import app.cache.clean.GuideFragmentHandler
import app.cache.clean.JunkScanPage
import app.cache.clean.LoginMenuItem
import app.cache.clean.NavigationGuide
import app.cache.clean.OvrPromoPage
import app.cache.clean.PanelProvider
import app.cache.clean.SupportMenuItem
import app.promo.banner.FragmentBannerCard

/**
 * The features the popups and result pages can offer, by id ([FeatureController.config]'s comparator),
 * and the mode the app runs in (which decides the recommended features).
 */
class FeatureManager private constructor() {

    enum class AppMode { NORMAL, LIMITED, REVIEW }

    // the features of app/cache/clean whose configs can be built here (OnboardingPage's, WelcomeStep's, PromoPage's,
    // BannerAdSheet's, BannerMenuItem's, PromoBannerPresenter's and TimerScreen's need a hidden colour), registered when
    // first read; a promo banner card is registered once its config builds (FragmentBannerCard's parses a hidden colour)
    private val registry by lazy {
        LinkedHashMap<Int, FeatureController>().also { map ->
            listOf(
                PanelProvider(), CacheCleanTask(), CacheCleaner(), DefaultEndpoints(), JunkScanPage(),
                FinishPromptStep(), NavigationGuide(), LoginMenuItem(), ConsentDialog(), AltItemConfig(),
                OvrPromoPage(), ExitStep(), DebugMenuItem(), SupportMenuItem(),
                GuideFragmentHandler()
            ).forEach { map[it.config.comparator] = it }
            runCatching { FragmentBannerCard().also { map[it.config.comparator] = it } }
        }
    }

    val features: Map<Int, FeatureController>
        get() = registry

    @Volatile
    var appMode: AppMode = AppMode.NORMAL

    fun getFeature(id: Int): FeatureController? = registry[id]

    fun register(feature: FeatureController) {
        registry[feature.config.comparator] = feature
    }

    companion object {
        private val shared by lazy { FeatureManager() }

        @JvmStatic
        fun getInstance(): FeatureManager = shared
    }
}
