/*
 * Reads membership and trial expiry times from private shared preferences, opened lazily on the
 * first check, and compares each with the current wall clock. A missing key reads as 0, so a user
 * with nothing stored has neither.
 */
package app.main.feature.account.member

import android.content.Context
import app.base.ui2.AppResources

/** The user's membership: paid membership and trial, each valid until its stored expiry time. */
class MemberManager private constructor() {

    private val prefs by lazy {
        AppResources.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The expiry is exclusive: at the exact stored millisecond this already returns false.
     */
    fun hasMembership(): Boolean = prefs.getLong(KEY_MEMBER_UNTIL, 0L) > System.currentTimeMillis()

    fun hasTrial(): Boolean = prefs.getLong(KEY_TRIAL_UNTIL, 0L) > System.currentTimeMillis()

    companion object {
        private const val PREFS_NAME = "member"
        private const val KEY_MEMBER_UNTIL = "member_until"
        private const val KEY_TRIAL_UNTIL = "trial_until"

        private val instance by lazy { MemberManager() }

        @JvmStatic
        fun instance(): MemberManager = instance
    }
}
