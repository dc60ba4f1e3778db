/*
 * Keeps one process-wide set of ad interrupt settings behind the lazily built instance returned by
 * getInstance. Listener rules of type Transformer<EventRequest, TypedValue2> sit in one list, and
 * boolean listeners are wrapped into that shape by ListenerAdapter. RequestHolder rules sit in a
 * second list that starts with an EventLogFormatter. configure logs its four arguments and then
 * stores them. setCurrentAd can re-enable SyncViewModel, and postState publishes TimingRegistry
 * updates through stateLD from any thread.
 */
package ads.core.config

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ads.core.config.LogLevel
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestHolder
import app.settings3.StorageHolder
import app.ads.request.WorkerTask
import app.timing.TimingRegistry
import ads.core.function.Consumer2
import ads.core.function.Transformer
import ads.core.function.TypedValue2
import app.files.TextBuilders
import ads.text.decode.codec.impl.EncodedStrings
import ads.util.log.printLog
import com.tools.codec.StringDecoder

class AdInterruptManager private constructor() {

    /**
     * addAdInterruptListener, addRuleChain and addRuleDelegate all append here, in call order.
     * getRuleList hands out a copy, so a caller iterating it does not see later adds or removes.
     */
    private val predicateList = mutableListOf<Transformer<EventRequest, TypedValue2>>()

    private val lock = StorageHolder()
    private var tag = ""

    private var callback: Transformer<String, String>? = null
    /**
     * This list is seeded with one EventLogFormatter. getRules returns the list itself, so edits
     * made through it change the manager's own rules.
     */
    private var ruleList: MutableList<Consumer2<RequestHolder>> = mutableListOf(EventLogFormatter())


    private var placementId: String = StringDecoder.decode(byteArrayOf(), 16)

    private var sourceKey: String = EncodedStrings.decode(byteArrayOf(), 218)

    /**
     * This is the default interval in milliseconds. Only setIntervalMillis or configure replace
     * it.
     */
    private var intervalMillis = 5000L

    private var alwaysEnabled = false

    /**
     * This is the default timeout in milliseconds. configure leaves it unchanged, so only
     * setTimeout replaces it.
     */
    private var timeoutMillis = 30000L

    private var reloadEnabled = false

    private var enabled = true

    private var currentAd: WorkerTask? = null

    private val stateLiveData = MutableLiveData<TimingRegistry>()
    val stateLD: LiveData<TimingRegistry>
        get() = stateLiveData

    /**
     * 添加监听器，返回值被包装为 TypedValue2
     * @param listener Transformer<EventRequest, Boolean>
     */
    @Deprecated("use addAdInterruptListener2")
    fun addAdInterruptListener(listener: Transformer<EventRequest, Boolean>): AdInterruptManager {
        // The adapter turns each Boolean result into TypedValue2, so old-style listeners share the
        // list with new ones.
        val wrapper = ListenerAdapter(listener)
        predicateList.add(wrapper)
        return this
    }

    fun addRuleChain(listener: Transformer<EventRequest, TypedValue2>): AdInterruptManager {
        predicateList.add(listener)
        return this
    }

    /**
     * apply returns this manager, so calls can be chained.
     */
    fun addRule(rule: Consumer2<RequestHolder>) = this.apply {
        ruleList.add(rule)
    }

    fun addRuleDelegate(listener: Transformer<EventRequest, TypedValue2>) =
        addRuleChain(listener)

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled() = enabled

    fun setSourceKey(sourceKey: String) {
        this.sourceKey = sourceKey
    }

    fun getSourceKey() = sourceKey

    fun setPlacementId(placementId: String) {
        this.placementId = placementId
    }

    fun setTimeout(timeoutMillis: Long) {
        this.timeoutMillis = timeoutMillis
    }

    fun getTimeoutMillis(): Long = timeoutMillis

    /**
     * remove drops only the first element equal to the argument, and it does nothing when no
     * element matches.
     */
    fun removeRule(consumer: Consumer2<RequestHolder>) {
        ruleList.remove(consumer)
    }

    fun getRules() = ruleList

    /**
     * 移除监听器
     */
    fun removeRuleListener(listener: Transformer<EventRequest, TypedValue2>) {
        predicateList.remove(listener)
    }

    fun setReloadEnabled(reloadEnabled: Boolean) {
        this.reloadEnabled = reloadEnabled
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun setIntervalMillis(intervalMillis: Long) {
        this.intervalMillis = intervalMillis
    }

    fun setAlwaysEnabled(alwaysEnabled: Boolean) {
        this.alwaysEnabled = alwaysEnabled
    }

    fun setCurrentAd(currentAd: WorkerTask?) {
        // The old and new ads are compared with equals before the field is overwritten. Passing
        // the same ad twice gives changed = false the second time, and going from an ad to null
        // counts as a change.
        val changed = this.currentAd != currentAd
        this.currentAd = currentAd
        // SyncViewModel is re-enabled only when it reports loading and the ad actually changed.
        if (SyncViewModel.instance.isLoading() && changed) {
            SyncViewModel.instance.setEnabled(true)
        }
    }

    fun getEventSource() = lock.getConfigStore()

    fun getStorageHolder() = lock

    /**
     * toList copies the list, unlike getRules.
     */
    fun getRuleList() = predicateList.toList()

    fun getExtraValue(key: String): String = ""

    /**
     * 设置回调
     */
    fun setCallback(callback: Transformer<String, String>?) {
        this.callback = callback
    }

    fun configure(
        reloadEnabled: Boolean,
        placementId: String,
        sourceKey: String,
        intervalMillis: Long
    ) {
        val logTag = EncodedStrings.decode(byteArrayOf(), 235)
        // The message is built from reloadEnabled, placementId and sourceKey, and intervalMillis
        // is appended last inside the printLog call. All of this happens before any field is
        // assigned.
        val builder = StringBuilder()
        TextBuilders.appendBoolPlain(byteArrayOf(), 99, builder, reloadEnabled)
        TextBuilders.appendStringLine(byteArrayOf(), 160, builder, placementId)
        TextBuilders.appendStringLine(byteArrayOf(), 173, builder, sourceKey)
        LogLevel.DEFAULT.printLog(
            logTag,
            TextBuilders.appendLongBuilt(byteArrayOf(), 159, builder, intervalMillis)
        )

        // configure touches only these four fields. Timeout, tag, alwaysEnabled and enabled keep
        // their values.
        this.reloadEnabled = reloadEnabled
        this.sourceKey = sourceKey
        this.placementId = placementId
        this.intervalMillis = intervalMillis
    }

    fun getCurrentAd(): WorkerTask? {
        return currentAd
    }

    fun getCallback(): Transformer<String, String>? {
        return callback
    }

    fun getPlacementId(): String {
        return placementId
    }

    fun getTag(): String {
        return tag
    }

    fun isReloadEnabled(): Boolean {
        return reloadEnabled
    }

    fun getIntervalMillis(): Long {
        return intervalMillis
    }

    fun alwaysEnabled(): Boolean {
        return alwaysEnabled
    }

    class ListenerAdapter(
        val predicate: Transformer<EventRequest, Boolean>
    ) : Transformer<EventRequest, TypedValue2> {

        override fun apply(request: EventRequest): TypedValue2 {
            val r = predicate.apply(request)
            // A true result maps to TypedValue2.trueValue, and a false result maps to
            // TypedValue2.falseValue.
            return if (r) {
                TypedValue2.trueValue
            } else {
                TypedValue2.falseValue
            }
        }
    }

    // 主线程直接赋值，其他线程通过 postValue 投递
    fun postState(state: TimingRegistry) {
        // LiveData.setValue may only be called on the main thread, so other threads use postValue.
        // Several posts made before the main thread runs deliver only the latest state.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.value = state
        } else {
            stateLiveData.postValue(state)
        }
    }

    companion object {

        /**
         * lazy is synchronized by default, so the manager is built once, on first access.
         */
        private @get:JvmName("instance") val instance by lazy { AdInterruptManager() }

        @JvmField
        val PARAM_NAME: String = EncodedStrings.decode(byteArrayOf(), 0)

        @JvmField
        val PARAM_VALUE: String = EncodedStrings.decode(byteArrayOf(), 84)

        @JvmField
        val PARAM_TYPE: String = StringDecoder.decode(byteArrayOf(), 78)

        @JvmField
        val PARAM_EXTRA: String = EncodedStrings.decode(byteArrayOf(), 101)

        @JvmStatic
        fun getInstance(): AdInterruptManager {
            return instance
        }

        @Deprecated(
            "use platformExtension",
            ReplaceWith("platformExtension.toponExtension")
        )
        @JvmStatic
        fun legacyInit() {}
    }
}
