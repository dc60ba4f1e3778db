package app.events.tracker.attribution.strategy

import ads.frequency.model.RuleMapper
import ads.placement.model.AdUnitConfig
import app.strategy.config.model.StrategyConfig

/** The attribution strategy as ad-unit configs: one per callback aim, carrying its event modules (the ads' rule mapper). */
fun StrategyConfig.toLtvModel(): List<AdUnitConfig> = RuleMapper.mapRules(this)
