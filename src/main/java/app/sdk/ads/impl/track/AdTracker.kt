package app.sdk.ads.impl.track

import sdk.ads.api.instance.AdInstance

/** Notes a slot's load and show results on its ad, whose extras go with the ad's event reports. */
object AdTracker {
    const val KEY_ERROR = "load_error"
    const val KEY_FAILURES = "load_failures"
    const val KEY_SHOWN = "shown"
    const val KEY_NOTE = "note"

    fun recordError(ad: AdInstance, message: String) = ad.put(KEY_ERROR, message)

    fun recordFailure(ad: AdInstance?) {
        ad ?: return
        ad.put(KEY_FAILURES, ((ad.extras[KEY_FAILURES] as? Int) ?: 0) + 1)
    }

    fun recordShown(ad: AdInstance) = ad.put(KEY_SHOWN, ((ad.extras[KEY_SHOWN] as? Int) ?: 0) + 1)

    fun updateNote(ad: AdInstance, note: String) = ad.put(KEY_NOTE, note)
}
