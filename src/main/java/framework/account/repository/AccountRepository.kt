/*
 * Builds account snapshots from SessionHolder through one lazily created instance; each call asks
 * SessionHolder again, so a result reflects the session at that moment.
 */
package framework.account.repository

import app.sync.startup.SessionHolder
import framework.account.model.LoginInfo
import framework.account.model.logout.LogoutResult

/** The account state, read from the saved session. */
class AccountRepository private constructor() {

    fun getLoginInfo(): LoginInfo =
        LoginInfo(SessionHolder.getUserId(), SessionHolder.getToken(), SessionHolder.isLoggedIn())

    /**
     * Signed out is simply the negation of the session's logged-in flag.
     */
    fun getLogoutResult(): LogoutResult = LogoutResult(!SessionHolder.isLoggedIn())

    companion object {
        private @get:JvmName("instance") val instance by lazy { AccountRepository() }

        @JvmStatic
        fun getInstance(): AccountRepository = instance
    }
}
