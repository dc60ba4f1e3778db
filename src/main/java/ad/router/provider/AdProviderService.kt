package ad.router.provider

import app.decode.StringDecoder.Base64Decryptor
import app.feature.event.EventMarker
import com.didi.drouter.annotation.Service
import com.t.n.StringDecoder

@Service(function = [EventMarker::class], cache = 2)
class AdProviderService : EventMarker {

    @JvmField
    val provider: Lazy<EventMarker> = lazy(ProviderFactory)

    companion object {
        // Runs the string decoders once when the class loads; the results are discarded.
        init {
            StringDecoder.decode(byteArrayOf(), 10)
            Base64Decryptor.decrypt(byteArrayOf(), 207)
            StringDecoder.decode(byteArrayOf(), 253)
            Base64Decryptor.decrypt(byteArrayOf(), 107)
        }
    }
}
