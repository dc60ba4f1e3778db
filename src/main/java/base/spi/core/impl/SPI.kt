package base.spi.core.impl

import com.didi.drouter.api.DRouter
import com.didi.drouter.store.ServiceKey
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the implementations of a service interface: the classes that the project declares with
 * `@Service(function = [...])`, listed here by hand in the table that a router build plugin would generate.
 */
class SPI<T> private constructor(private val type: Class<T>) {

    /** One new instance of each listed implementation that this build holds. */
    fun loadAll(): List<T> = (TABLE[type.name] ?: emptyList()).mapNotNull { className ->
        try {
            val clazz = Class.forName(className)
            if (type.isAssignableFrom(clazz)) {
                val constructor = clazz.getDeclaredConstructor()
                constructor.isAccessible = true
                type.cast(constructor.newInstance())
            } else null
        } catch (e: ClassNotFoundException) {
            // The implementation's part is not in this build.
            null
        }
    }

    companion object {
        private val cache = ConcurrentHashMap<Class<*>, SPI<*>>()

        /**
         * Hands DRouter one instance of each implementation in [TABLE] of the types that are looked up
         * through DRouter, as its generated service table would: the tabs, the tab selector, the
         * agreement dialog and the other `@Service` classes of this build.
         */
        @JvmStatic
        fun registerServices() {
            for (typeName in TABLE.keys) {
                if (typeName == "app.init.spi.Initializer") continue
                val type = try {
                    Class.forName(typeName)
                } catch (e: ClassNotFoundException) {
                    continue
                }
                register(type)
            }
        }

        /** DRouter hands out a type's services by priority: here, the order of [TABLE]. */
        private fun <T> register(type: Class<T>) {
            val services = of(type).loadAll()
            services.forEachIndexed { index, service ->
                DRouter.register(ServiceKey.build(type).setPriority(services.size - index), service)
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> of(type: Class<T>): SPI<T> = cache.getOrPut(type) { SPI(type) } as SPI<T>

        /** Service interface name to the names of its implementations. */
        private val TABLE: Map<String, List<String>> = mapOf(
            "app.init.spi.Initializer" to listOf(
                "app.init.AppInitializer",
                "app.init.ads.AppInitService",
                "app.analytics3.TrackInitializer",
                "app.events.tracker.AppInitService",
                "app.ads.baidu.init.StartupService",
                "app.ads.core.analytics.PlayerEventSource",
                "ads.core.config.StartupService",
                "ads.core.startup.ModuleInitService",
                "ad.gdt.interstitial.AppInitializer",
            ),
            "app.binding.model.ItemInfo" to listOf(
                "app.binding.mapper2.SloMenuService",
                "app.binding.mapper2.GuiMenuService",
                "app.binding.mapper.base.ChargeServiceImpl",
                "app.binding4.ModuleService",
                "app.save.service.BatSaveService",
            ),
            "app.core.data.settings.tabs.CacheStore" to listOf("oOO0o0oo.oO0o0ooo.oo0OoOo0.tabs.PlayerEventSource"),
            "app.main.common.surfaceBound.surfaceBound.CacheStore" to listOf("app.databinding.mapper.AgreementDialog"),
            "app.service.api.contract.session.SessionViewModel" to listOf("app.ui.feature.agreement.AgreementChecker"),
            "app.binding3.base.contract.Starter" to listOf("app.notify.foreground.ForegroundServiceStarter"),
            "app.binding3.widget.pin.MineItem" to listOf("app.notify.foreground.WidgetProvider"),
            "app.core.binding.module.router.RouterApi" to listOf("app.router.service.RouterService"),
            "app.feature.event.EventMarker" to listOf("ad.router.provider.AdProviderService"),
            "app.feature.intent.IntentFactory" to listOf("app.ui.feature.route.RouteIntentProvider"),
            "app.feature.player.PlayerApi" to listOf("ad.router.event.MediaRouteService"),
            "app.fragment.router.TabHostDelegate" to listOf("app.binding.generated.PageRepository"),
            "app.notification.NotificationInfo" to listOf("app.ui.binder.ChannelWidget"),
            "ads.core.ParamRegistry\$Initializer" to listOf(
                "app.network.config.StartupTask",
                "app.analytics3.LogReportService",
                "app.init.ads.AdsInitializer",
                "app.ads.core.baidu.BaiduInitializer",
                "analytics.dispatch.EventReportService",
                "ad.gdt.interstitial.RouterServiceInit",
                "app.init.impl.CoreServiceInit",
                "ads.core.analytics.AnalyticsStartupRunner",
                "ads.core.config.LogStartupRunner",
            ),
        )
    }
}
