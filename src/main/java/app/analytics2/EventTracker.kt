package app.analytics2

import android.content.Context
import activity.databinding.EventLogger
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

object EventTracker {
    private val context: Context get() = AppResources.application


    fun trackEvent(adsName: String, page: String, name: String, cancel: String, result: String) {
        val params = TextBuilders.newArrayMapChecked(byteArrayOf(), 107, result)
        params.put(StringDecoder.decode(byteArrayOf(), 148), adsName)
        params.put(Base64Decryptor.decode(byteArrayOf(), 103), page)
        params.put(Base64Decryptor.decode(byteArrayOf(), 200), name)
        params.put(Base64Decryptor.decode(byteArrayOf(), 201), cancel)
        params.put(Base64Decryptor.decode(byteArrayOf(), 147), result)
        TextBuilders.clearMapWith(byteArrayOf(), 218, EventLogger, params)
    }

}
