/*
 * Rejects subscriptions made off the main thread.
 */
package app.ui.bind

import android.os.Looper
import androidx.annotation.RestrictTo
import app.decode.Base64Decryptor
import common.rx.emptyDisposable
import io.reactivex.rxjava3.core.Observer

object MainThreadChecker {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun checkMainThread(observer: Observer<*>): Boolean {
        // Off the main thread, onSubscribe comes before onError as Rx requires, the error message
        // ends with the current thread's name, and false tells the caller to stop subscribing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(emptyDisposable())
            observer.onError(IllegalStateException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                226) + Thread.currentThread().name))
            return false
        }
        return true
    }
}
