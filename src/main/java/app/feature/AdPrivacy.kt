/*
 * Lazily resolves a PrivacyService and a ConsentManager through Helpers service requests and opens
 * privacy pages from them. Each notice function reads one field as a guard, logs the value it will
 * pass, and then asks the service to open a page in the application context.
 */
package app.feature

import app.feature.privacy.PrivacyService
import app.fragment.FragmentUtils
import app.fragment.Logger2
import app.settings.consent.ConsentManager
import com.t.n.StringDecoder
import lib.support.util.Helpers

/**
 * The lazy block runs once; later calls to privacyService() reuse the first result, including
 * null.
 */
private val configLazy = lazy {
    val request = Helpers.newServiceRequest(byteArrayOf(), 91, "", PrivacyService::class.java)
    // The qualifier is only applied when it is non-empty.
    if ("".isNotEmpty()) {
        request.options.qualifier = ""
    }
    request.get() as PrivacyService?
}

private val consentLazy = lazy {
    val request = Helpers.newServiceRequest(byteArrayOf(), 91, "", ConsentManager::class.java)
    // The qualifier is only applied when it is non-empty.
    if ("".isNotEmpty()) {
        request.options.qualifier = ""
    }
    request.get() as ConsentManager?
}

fun privacyService(): PrivacyService? = configLazy.value

fun showPrivacyNotice() {
    val config = privacyService()
    // Continues only when there is no service or the version is -1. For example, version 3 returns
    // here, while a null service continues but every later safe call does nothing.
    if ((config?.privacyVersion ?: -1) != -1) return

    val url = privacyService()?.privacyUrl ?: ""
    Logger2.logDebug(StringDecoder.decode(byteArrayOf(), 66) + url)
    privacyService()?.openPrivacyPage(FragmentUtils.application, url)
}

fun showConsentNotice() {
    val config = privacyService()
    // The same guard as showPrivacyNotice, but keyed on privacyFlags, and the title rather than
    // the URL is passed as the page argument.
    if ((config?.privacyFlags ?: -1) != -1) return

    val consent = privacyService()?.privacyTitle ?: ""
    Logger2.logDebug(StringDecoder.decode(byteArrayOf(), 47) + consent)
    privacyService()?.openPrivacyPage(FragmentUtils.application, consent)
}
