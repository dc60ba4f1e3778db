package app.tools.common

/** Whether the app's debug and info logs are written. */
class LogSwitch private constructor() {
    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    companion object {
        private val instance = LogSwitch()

        @JvmStatic
        fun getInstance(): LogSwitch = instance
    }
}
