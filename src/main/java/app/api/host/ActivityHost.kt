package app.api.host

/** A page whose back key can be switched off while it shows something that must not be left. */
interface ActivityHost {
    fun setBackEnabled(enabled: Boolean)

    fun isBackEnabled(): Boolean
}
