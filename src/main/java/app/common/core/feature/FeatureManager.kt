package app.common.core.feature

import app.feature.privacy.PrivacyService

/** The privacy and consent notices and the privacy service they read (app.feature's privacy pages). */
object FeatureManager {

    @JvmStatic
    fun currentConfig(): PrivacyService? = app.feature.privacyService()

    @JvmStatic
    fun showPrivacyNotice() = app.feature.showPrivacyNotice()

    @JvmStatic
    fun showConsentNotice() = app.feature.showConsentNotice()
}
