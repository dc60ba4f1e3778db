package app.main.core.base.account.data

/** The account's login state, as the login flow last set it. */
class LoginRepository private constructor() {

    @Volatile
    var state: LoginState? = null

    data class LoginState(val status: String)

    companion object {
        @JvmStatic
        val instance: LoginRepository by lazy { LoginRepository() }
    }
}
