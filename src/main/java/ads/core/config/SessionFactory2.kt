/*
 * Supplies a SessionFactory whose session requests each yield a new NullSession, an inert Session
 * that holds no ad, binds to no host and reports fixed placeholder values. The code lookups ignore
 * their input: indexOfCode gives -1 and lastIndexOfCode gives 0.
 */
package ads.core.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import sdk.ads.api.instance.AdInstance
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.TaggedText
import app.ui.ActivityHost
import app.util.text.codec.impl.StringDecryptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SessionFactory2 : SessionFactory {

    /**
     * The request is ignored, and every call builds its own NullSession, so callers never share
     * one instance or its LiveData.
     */
    override fun obtainHandle(request: EventRequest): Session = NullSession()

    override fun createJob(request: EventRequest, host: ActivityHost): Session = NullSession()

    override fun indexOfCode(code: String): Int = -1

    override fun lastIndexOfCode(code: String): Int = 0

    class NullSession : Session {
        override fun getSessionId(): String = StringDecryptor.decrypt(byteArrayOf(), 143)
        override fun getTransformer(): EventRequest = EventRequest.forEvent("")
        override fun getTaggedText(): TaggedText = TaggedText(-1, "")
        override fun getConfig(): AdInstance? = null
        override fun getToken(): String = ""
        override fun getState(): Int = -1
        /**
         * Created once per instance and returned by getLiveState, so observers only ever see
         * AdEvent.idle, while getStateFlow completes without emitting.
         */
        private val liveState: LiveData<AdEvent> = MutableLiveData(AdEvent.idle)
        override fun getLiveState(): LiveData<AdEvent> = liveState
        override fun getStateFlow(): Flow<AdEvent> = emptyFlow()

        /**
         * Keeps no reference to the host and reports false on every call.
         */
        override fun bindHost(host: ActivityHost): Boolean = false

        /**
         * Holds nothing to release, so repeated calls are harmless.
         */
        override fun close() {}
    }
}
