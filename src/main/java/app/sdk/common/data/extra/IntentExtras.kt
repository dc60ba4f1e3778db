package app.sdk.common.data.extra

import android.content.Intent

/** The extra that the app puts on the intents of its own popup pages. */
object IntentExtras {
    const val KEY = "popup_extra"

    /** The popup extra of [intent], or "" when it has none (a page not opened by the app). */
    @JvmStatic
    fun readExtra(intent: Intent?): String = intent?.getStringExtra(KEY).orEmpty()
}
