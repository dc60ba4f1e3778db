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

    override fun obtainHandle(request: EventRequest): Session = NullSession()

    override fun createJob(request: EventRequest, host: ActivityHost): Session = NullSession()

    override fun indexOfCode(code: String): Int = -1

    override fun lastIndexOfCode(code: String): Int = 0

    class NullSession : Session {
        override val sessionId: String = StringDecryptor.decrypt(byteArrayOf(), 143)
        override val transformer: EventRequest get() = EventRequest.forEvent("")
        override val taggedText: TaggedText get() = TaggedText(-1, "")
        override val config: AdInstance? = null
        override val token = ""
        override val state: Int = -1
        override val liveState: LiveData<AdEvent> = MutableLiveData(AdEvent.idle)
        override val stateFlow: Flow<AdEvent> get() = emptyFlow()

        override fun bindHost(host: ActivityHost): Boolean = false

        override fun close() {}
    }
}
