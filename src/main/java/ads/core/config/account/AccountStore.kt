package ads.core.config.account

/**
 * The account the ad configuration is fetched under: its token once signed in, null while signed out.
 */
class AccountStore private constructor() {

    @Volatile
    var token: String? = null

    companion object {
        @JvmStatic
        val instance: AccountStore by lazy { AccountStore() }

        @JvmName("obtainInstance")
        fun getInstance(): AccountStore = instance
    }
}
