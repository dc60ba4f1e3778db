package app.data.remote

import app.data.live.Result2
import app.geocode.response.PlayerEventSource
import app.geocode.response.RegeoResult
import app.util.text.TextDecoder
import com.security.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<Any>>.ResultMapper(block: suspend () -> PlayerEventSource) {
    val result = block()
    if (result.hasData() && result.isSuccess()) {
        val data = result.data as RegeoResult<*>?
        data?.let {
            if (it.infocode == StringDecoder.decode(byteArrayOf(), 250)) {
                val regeocode = it.regeocode
                if (regeocode != null) {
                    emit(Result2.Success(regeocode))
                }
            } else {
                emit(Result2.Named(TextDecoder.decode(byteArrayOf(), 37)))
            }
        }
    }
}
