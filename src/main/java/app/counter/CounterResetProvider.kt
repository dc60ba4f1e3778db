package app.counter

import android.content.Context
import app.decode.Base64Decryptor
import app.dispatch.ActivityHost
import app.logging.Logger2
import com.alibaba.android.arouter.facade.template.IProvider
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

class CounterResetProvider : IProvider {

    private val logTag = StringDecoder.decode(byteArrayOf(), 209)

    override fun init(context: Context) {

    }

    fun setCountersHigh() {
        setCounters(5)
    }

    fun  setCountersLow() {
        setCounters(1)
    }

    // Writes the value into every AtomicInteger field of ActivityHost via reflection
    private fun setCounters(i: Int) {
        try {
            val fields = ActivityHost::class.java.declaredFields
            for (field in fields){
                field.isAccessible = true
                val value = field.get(ActivityHost)
                if (value is AtomicInteger){
                    value.set(i)
                }
            }
        }catch (t: Throwable){
            Logger2().debug(logTag,
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(), 70) +
                        t.message + "]")
        }
    }

}
