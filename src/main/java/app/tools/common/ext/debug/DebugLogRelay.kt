package app.tools.common.ext.debug

/** Holds the app tag that the debug log lines carry. */
class DebugLogRelay private constructor() {
    @Volatile
    var tag: String = ""
        private set

    fun setTag(tag: String) {
        this.tag = tag
    }

    companion object {
        private val instance = DebugLogRelay()

        @JvmStatic
        fun getInstance(): DebugLogRelay = instance
    }
}
