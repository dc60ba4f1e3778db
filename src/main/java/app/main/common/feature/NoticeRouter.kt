package app.main.common.feature

/** Opens the privacy and consent notices (app.feature's privacy pages). */
object NoticeRouter {

    @JvmStatic
    fun showPrivacyNotice() = app.feature.showPrivacyNotice()

    @JvmStatic
    fun showConsentNotice() = app.feature.showConsentNotice()
}
