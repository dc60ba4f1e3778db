/*
 * Static helpers for throttled clicks, fragment creation and launch requests through CacheStore,
 * and short toasts on the application context. createFragment returns only what
 * ResultCallbackAdapter has written into its Ref by the time startLoad returns, so a result
 * delivered later is not seen and null is returned. storeAndOpen puts the path into the request
 * extras and only logs the outcome.
 */
package app.container

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.cache.CacheStore
import app.fragment.Logger2
import app.ui.bind.ViewClickObservable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object AppUtils {

    @JvmStatic
    @SuppressLint("CheckResult")
    fun onThrottledClick(view: View, action: (View) -> Unit) {
        // throttleFirst passes the first tap and drops the rest for 500 ms; taps at 0, 200 and 600
        // ms deliver 0 and 600.
        ViewClickObservable(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ClickConsumer { action(view) })
    }

    @JvmStatic
    fun createFragment(context: Context, className: String): Fragment? {
        return try {
            val resultRef = Ref.ObjectRef<Any?>()
            val loadRequest = CacheStore.createRequest(className)
            loadRequest.startLoad(context, ResultCallbackAdapter(resultRef))
            // If the stored result is not a Fragment, the cast throws, and the catch below returns
            // null.
            resultRef.element as Fragment?
        } catch (e: Exception) {
            // Any failure is logged under a decoded tag and prefix, and the caller gets null.
            val tag = app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 45)
            val prefix = app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 245)

            Logger2.logInfoTagged(tag, prefix + e.message)
            null
        }
    }

    @JvmStatic
    fun showToast(message: String) {
        android.widget.Toast.makeText(
            app.fragment.FragmentUtils.application,
            message,
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }

    @JvmStatic
    fun storeAndOpen(context: Context, path: String) {
        val loadRequest = CacheStore.createRequest(app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 92))
        val key = app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 21)

        // The path travels under the decoded key before the load starts.
        loadRequest.extras.putString(key, path)
        loadRequest.startLoad(context, LoggingResultCallback)
    }
}
