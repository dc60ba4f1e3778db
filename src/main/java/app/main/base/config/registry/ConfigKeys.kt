package app.main.base.config.registry

/** Keys of the main screen's remote settings: the keys of the config registry, with their defaults. */
typealias ConfigKeys = app.core.data.settings.config.ConfigKeys
