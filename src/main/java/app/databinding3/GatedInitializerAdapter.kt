package app.databinding3

import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.StringTriple
import app.decode.Base64Decryptor
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.timing.BaseProvider
import app.net.timing.Provider
import com.strings.codec.StringDecoder
import sdk.ads.api.instance.AdInstance

class GatedInitializerAdapter(

    private val initializer: Provider

) : BaseProvider() {

    override fun getKey(): String = initializer.getKey()

    private val startupHelper: Logger2.Logger
        get() = Logger2.getLogger(
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                131
            )
        )

    override fun load(request: RequestParams2): AdInstance {

        // Requests are rejected until the gate has opened.
        if (ReadyGate.readyData.value != true) {
            throw CodedException(-1, StringDecoder.decode(byteArrayOf(), 129))
        }

        return initializer.load(request)
    }

    override fun onEvent(triple: StringTriple) {
        ReadyGate.readyData.observeForever { isReady ->

            if (isReady) {
                startupHelper.log(
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        100
                    )
                )
                initializer.onEvent(triple)
            }
        }
    }

    companion object {
        val logTag = StringDecoder.decode(byteArrayOf(), 159)
    }
}
