package app.ads.strategy.core.frequency.config

/** A callback aim of an attribution strategy (its aim template and event modules), as the rule mapper names it. */
typealias ModuleRule = app.strategy.config.model.CallbackAimConfig
