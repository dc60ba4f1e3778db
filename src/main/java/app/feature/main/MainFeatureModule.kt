package app.feature.main

import app.startup.config.ServiceHolder
import app.startup.modules.StartupPriority
import app.startup2.AbstractAppInitializer

/**
 * The startup module of the main feature: registers its page routers with the fragment registry.
 */
class MainFeatureModule : AbstractAppInitializer() {
    override fun getPriority(): Int = StartupPriority.DEFAULT.value

    override val serviceMap: Map<String, ServiceHolder> by lazy {
        PAGE_ROUTERS.mapNotNull { className ->
            try {
                className to (Class.forName(className).getDeclaredConstructor().newInstance() as ServiceHolder)
            } catch (e: ReflectiveOperationException) {
                // A page whose part is not in this build.
                null
            }
        }.toMap()
    }

    companion object {
        /** The page routers of the main feature, keyed in the registry by their class name. */
        private val PAGE_ROUTERS = listOf(
            "app.tabs.home.HomeTab",
            "app.tabs.home.SearchTab",
            "app.tabs.home.SettingsTab",
            "app.tabs.screens.PlaceholderTab",
            "app.feature.banner.BannerFragmentProvider",
            "app.feature.status.StatusFragmentProvider",
            "app.ui.fragment.content.ContentFragmentFactory",
            "app.ui.fragment.launcher.FragmentLauncher",
            "app.ui.fragment.menu.MenuFragmentFactory",
            "app.ui.fragment2.FragmentRouter",
            "app.ui.fragment2.WebPageFragmentFactory",
            "app.ui.onboarding.step.Logger3",
            "app.web.pages.PageFragmentFactory",
        )
    }
}
