package app.ads.startup

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permissions.rx.PermissionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.dialog.PermissionRequester

/** The start-up steps' permission requests (storage through the app's requester, the page's optional ones) and waits. */
object PermissionHelper {

    /** Hands on to [onGranted] when the storage permission is held, else to [onDenied]. */
    fun checkContextPermission(activity: FragmentActivity, onGranted: (Boolean) -> Unit, onDenied: (Boolean) -> Unit) {
        if (PermissionRequester.isPermissionGrantedCompat(activity)) onGranted(true) else onDenied(false)
    }

    /** Asks for the storage permission unless it is held. */
    fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) =
        PermissionRequester.requestForActivity(activity, callback)

    /** Asks for the storage permission the way the app's folder access does (scoped storage on Android 11+). */
    fun checkAndRequest(activity: FragmentActivity, callback: (Boolean) -> Unit) =
        PermissionRequester.requestFromActivityCompat(activity, callback)

    /**
     * Asks for the page's optional [permissions]: [onAsked] hears when the system's dialog opens (so the next step may
     * start meanwhile), [onAnswered] whether all were granted.
     */
    fun requestFragmentPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        onAsked: (Boolean) -> Unit,
        onAnswered: (Boolean) -> Unit,
    ) {
        val context = fragment.requireContext()
        if (permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }) {
            onAsked(true)
        }
        PermissionRequest(fragment).request(permissions).toList()
            .subscribe({ results -> onAnswered(results.all { it.granted }) }, { onAnswered(false) })
    }

    /** Answers once [delayMillis] have passed, while [scope] lives. */
    fun requestAfterDelay(scope: CoroutineScope, delayMillis: Long, callback: (Boolean) -> Unit) {
        scope.launch {
            delay(delayMillis)
            callback(true)
        }
    }

    /** Answers on the main thread once [delayMillis] have passed. */
    fun requestWithTimeout(delayMillis: Long, callback: (Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ callback(true) }, delayMillis)
    }
}
