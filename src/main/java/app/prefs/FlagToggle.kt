/*
 * Binds one key to a FlagStore so callers can set or query that flag; a never-set flag reads as
 * disabled.
 */
package app.prefs

class FlagToggle(
    val key: String,
    private val store: FlagStore
) {
    fun setValue(value: Boolean) {
        store.setBoolean(key, value)
    }

    fun enable() = setValue(true)
    fun disable() = setValue(false)
    
    fun isEnabled(): Boolean {
        return store.getBoolean(key, false)
    }
    
    fun isDisabled(): Boolean {
        return !isEnabled()
    }
}
