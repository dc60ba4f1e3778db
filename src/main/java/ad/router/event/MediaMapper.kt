package ad.router.event

import app.ads.tracking.api.bridge.dismiss.ActivityHost
import app.ads.host.ActivityHost as ActivityAdHost
import app.ads.host.ViewGroupHost as ViewGroupAdHost
import app.decode.Base64Decryptor
import app.fetch.request.FetchRequest
import app.feature.player.ActivityHost as ActivityPlayerHost
import app.feature.player.AdSize
import app.feature.player.PlayerHost
import app.feature.player.ViewGroupHost
import com.t.n.StringDecoder

fun PlayerHost?.toMediaSource() : ActivityHost?{
    return when (this) {
        is ActivityPlayerHost -> {
            val activity = this.activity!!
            ActivityAdHost(activity)
        }
        is ViewGroupHost -> {
            ViewGroupAdHost(parent!!)
        }
        else -> {
            null
        }
    }
}

fun String.normalizeType(): String {
    return when (this) {
        StringDecoder.decode(byteArrayOf(), 139) -> {
            StringDecoder.decode(byteArrayOf(), 41);
        }
        StringDecoder.decode(byteArrayOf(), 237) -> {
            StringDecoder.decode(byteArrayOf(), 149);
        }
        StringDecoder.decode(byteArrayOf(), 53) -> {
            Base64Decryptor.decode(byteArrayOf(), 15);
        }
        Base64Decryptor.decode(byteArrayOf(), 63) -> {
            StringDecoder.decode(byteArrayOf(), 229);
        }
        StringDecoder.decode(byteArrayOf(), 212) -> {
            Base64Decryptor.decode(byteArrayOf(), 251);
        }
        else -> {
            this;
        }
    }

}

fun FetchRequest.toMediaInfo(): AdSize {
    return AdSize(
        ratio = retryCount.toDouble(),
        width = key,
        height = tag,
    )
}
