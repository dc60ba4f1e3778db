package app.service.locator

/** The ad manager (its bridge to the ad SDKs), as the start-up ad gate starts it. */
typealias ServiceLocator = ads.tracking.bridge.AdManager
