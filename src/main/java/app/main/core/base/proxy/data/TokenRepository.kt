/*
 * Keeps the token last passed to setToken in a process-wide singleton; the field is volatile, so
 * readers on other threads see it, and passing null clears it.
 */
package app.main.core.base.proxy.data

/** The proxy token of this run, once received. */
class TokenRepository private constructor() {

    @Volatile
    private var token: Token? = null

    fun setToken(token: Token?) {
        this.token = token
    }

    fun getToken(): Token? = token

    data class Token(val value: String)

    companion object {
        @JvmStatic
        val instance: TokenRepository by lazy { TokenRepository() }
    }
}
