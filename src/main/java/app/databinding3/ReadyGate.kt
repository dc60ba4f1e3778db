/*
 * Tracks a set of Boolean LiveData sources and sets readyData to true once none of them holds
 * false. registerSource records each source and adds it to a MediatorLiveData. Every emission from
 * any source runs the check in onSourceChanged again. Nothing here sets the value back to false.
 * isReady gets its answer separately, by reflection on a static method.
 */
package app.databinding3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.strings.codec.StringDecoder

object ReadyGate {

    private val logTag: String = StringDecoder.decode(byteArrayOf(), 78)

    private val logger: Logger2.Logger
        get() = Logger2.getLogger(logTag)

    private val readyState = MediatorLiveData<Boolean>()

    val isReady: Boolean
        get() {
            val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 134))
            val declaredMethod = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 92))
            declaredMethod.isAccessible = true
            return declaredMethod.invoke(null) as Boolean
        }

    val readyData: LiveData<Boolean> = readyState

    private val pendingSources = hashSetOf<LiveData<Boolean>>()

    private val sourceObserver = Observer<Boolean> {
        onSourceChanged(it)
    }

    fun registerSource(source: LiveData<Boolean>) {
        pendingSources.add(source)
        readyState.addSource(source, sourceObserver)
    }

    // Opens the gate once no registered source reports false.
    private fun onSourceChanged(flag: Boolean?) {
        Logger2.log(logTag, StringDecoder.decode(byteArrayOf(), 182) + flag)

        // A source that has not emitted yet holds null, and null does not block. For example, with
        // A=true and B=null the search finds nothing and the gate opens.
        val pending = pendingSources.firstOrNull { it.value == false }

        if (pending == null) {
            Logger2.log(logTag, StringDecoder.decode(byteArrayOf(), 226))
            readyState.value = true
        }
    }
}
