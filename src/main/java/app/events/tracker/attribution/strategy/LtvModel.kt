package app.events.tracker.attribution.strategy

import ads.placement.model.AdUnitConfig
import app.strategy.config.model.StrategyConfig

/** The attribution strategy as ad-unit configs: one per callback aim, carrying its event modules. */
fun StrategyConfig.toLtvModel(): List<AdUnitConfig> = callbackAimModules.map { aim ->
    AdUnitConfig().also {
        it.adId = strategyId.toString()
        it.version = strategyVersion
        it.aimType = aim.template
        it.modules = aim.modules
    }
}
