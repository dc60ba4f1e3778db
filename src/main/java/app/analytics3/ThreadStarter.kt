/*
 * A function object that creates a HandlerThread with a decoded name and starts it before
 * returning, so callers can take its looper.
 */
package app.analytics3

import android.os.HandlerThread
import com.t.n.StringDecoder

object ThreadStarter : () -> HandlerThread {
	override fun invoke(): HandlerThread {
		val thread = HandlerThread(StringDecoder.decode(byteArrayOf(), 114))
		thread.start()
		return thread
	}

}
