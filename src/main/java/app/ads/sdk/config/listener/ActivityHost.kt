package app.ads.sdk.config.listener

/** The host a load task shows its ad in. */
typealias ActivityHost = app.ui.ActivityHost
