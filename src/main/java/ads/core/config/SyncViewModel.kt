package ads.core.config

import ads.core.function.Consumer2
import app.ads.mediation.bidding.response.AppMetaData

/**
 * The ad code's shared settings: the app's metadata handed to the ad SDKs, the debug switch
 * (whose observer is told of each change), the run mode (0 = normal) and the host it is attached to.
 */
class SyncViewModel private constructor() {

    private var host: Any? = null

    private var appMetaData: AppMetaData = EmptyConfig()

    private var mode: Int = 0

    private var loading: Boolean = false

    private var enabled: Boolean = false

    /** Observer of the debug switch. */
    var debugFlow: Consumer2<Boolean>? = null
        private set

    /** The debug switch: the ad SDKs run in test mode and log verbosely while it is on. */
    @Volatile
    var isAutoSaveEnabled: Boolean = false
        set(value) {
            val changed = field != value
            field = value
            if (changed) debugFlow?.accept(value)
        }

    fun attach(host: Any) {
        this.host = host
    }

    fun getHost(): Any? = host

    /** Ready once attached to the app. */
    fun isReady(): Boolean = host != null

    /** Replaces the debug switch's observer; returns the one it replaces. */
    fun swapDebugFlow(observer: Consumer2<Boolean>?): Consumer2<Boolean>? {
        val old = debugFlow
        debugFlow = observer
        return old
    }

    fun isDebug(): Boolean = isAutoSaveEnabled

    fun isVerboseLogging(): Boolean = isAutoSaveEnabled

    fun getAppMetaData(): AppMetaData = appMetaData

    fun setAppMetaData(metaData: AppMetaData) {
        appMetaData = metaData
    }

    fun getMode(): Int = mode

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun debugMode(): Int = mode

    fun isLoading(): Boolean = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isEnabled(): Boolean = enabled

    /** Address the ad spaces are read from directly (a test config) instead of the ad config; empty when unset. */
    var title: String = ""

    /** True while the ad spaces come from [title]. */
    fun isSessionActive(): Boolean = title.isNotEmpty()

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        @JvmStatic
        val instance: SyncViewModel by lazy { SyncViewModel() }

        @JvmName("obtainInstance")
        fun getInstance(): SyncViewModel = instance
    }
}
