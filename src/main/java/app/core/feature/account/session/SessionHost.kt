package app.core.feature.account.session

/** A page that needs a signed-in session: it checks the session and leaves when there is none. */
interface SessionHost {
    fun checkSession()
}
