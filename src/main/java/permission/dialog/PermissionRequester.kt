/*
 * Decides whether a permission is held and, if not, asks for it, reporting the outcome through a
 * Boolean callback. The entry points check the current state first and answer true at once when it
 * is held. Otherwise they build a PermissionRequest for the fragment or activity and push one
 * Observable item through ResultTransformer. The result handlers map a grant to true and a
 * permanent denial to false, and send any other denial to a ConfirmDialog that receives the
 * callback. Analytics events are queued along the way, and the object keeps no state between
 * calls.
 */
package permission.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.download.model.Acceptor
import app.network.util.SafPermission
import app.ui.text.spans.ResourceHelper
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.permissions.rx.PermissionRequest
import app.permissions.rx.PermissionResult
import app.permissions.rx.ResultTransformer
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.tools.strings.StringDecoder
import io.reactivex.rxjava3.core.Observable

/**
 * Utility class to request a permission from a fragment or an activity.
 */
object PermissionRequester {

    /**
     * Uses isPermissionGrantedCompat, so on devices with scoped storage the SafPermission
     * persisted grant decides. A missing grant is requested through the fragment's child manager.
     * requireContext throws if the fragment is not attached.
     */
    fun checkFragment(fragment: Fragment, callback: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        if (isPermissionGrantedCompat(context)) {
            callback(true)
            return
        }
        requestWithChildManager(fragment, callback)
    }

    /**
     * Unlike requestFromActivityCompat, this checks only checkSelfPermission through hasPermission
     * and never consults SafPermission.
     */
    fun requestForActivity(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (hasPermission(activity)) {
            callback(true)
            return
        }
        requestFromActivity(activity, callback)
    }

    /**
     * The result is handled by handlePermissionResult, which shows its dialog on the activity's
     * supportFragmentManager.
     */
    private fun requestFromActivity(
        activity: FragmentActivity,
        callback: (Boolean) -> Unit,
    ) {
        val request = PermissionRequest(activity)
        activity.toString().also {
            AnalyticsEvents.queueCurrency(Base64Decryptor.decode(byteArrayOf(), 221), it)
        }
        arrayOf<String>()
            .let {
                // just emits a single item, and the composed transformer turns it into the
                // PermissionResult delivered to subscribe.
                Observable.just(PermissionRequest.placeholder)
                    .compose(ResultTransformer(request, it))
                    .subscribe { permResult: PermissionResult ->
                        handlePermissionResult(callback, activity, permResult)
                    }
            }
    }

    private fun hasPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, StringDecoder.decode(byteArrayOf(), 155)
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The result subscription is set up before the analytics event is queued.
     */
    private fun requestWithFragmentManager(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val request = PermissionRequest(activity)

        val manager = activity.supportFragmentManager
        subscribeResult(manager, request, callback)

        AnalyticsEvents.queueCurrency(StringDecoder.decode(byteArrayOf(), 220), activity.toString())
    }

    private fun requestWithChildManager(
        fragment: Fragment,
        callback: (Boolean) -> Unit
    ) {
        val request = PermissionRequest(fragment)

        subscribeResult(fragment.childFragmentManager, request, callback)
    }

    /**
     * Errors from the stream go to onRequestError, which answers false, so the callback gets an
     * answer on both the success path and the error path.
     */
    private fun subscribeResult(
        manager: FragmentManager,
        request: PermissionRequest,
        callback: (Boolean) -> Unit,
    ) {
        arrayOf<String>()
            .let {
                Observable.just(PermissionRequest.placeholder)
                    .compose(ResultTransformer(request, it))
                    .subscribe({ result: PermissionResult ->
                        handleFragmentResult(callback, manager, result)
                    }, { err ->
                        onRequestError(callback, err)
                    })
            }
    }

    /**
     * Uses the storage helper's own flow where it applies, otherwise the runtime permission
     * request of the given fragment or activity; anything else is answered with false.
     */
    private fun Any.checkAndRequest(
        callback: Acceptor<Boolean>,
        requestCode: String,
    ) {
        // A Fragment receiver supplies its context through requireContext, and a FragmentActivity
        // is its own context. Any other receiver is answered false and returns before anything is
        // logged.
        val isParentFragment = this is Fragment
        val context: Context = if (isParentFragment) {
            (this as Fragment).requireContext()
        } else {
            if (this !is FragmentActivity) {
                callback.accept(false)
                return
            }
            this
        }

        // With scoped storage, an existing persisted grant answers true at once. Otherwise
        // SafPermission asks with requestCode and forwards its answer before queuing an event.
        if (SafPermission.supportsScopedStorage()) {
            if (SafPermission.hasPersistedPermission(context)) {
                callback.accept(true)
            } else {
                SafPermission.requestPermission(context, requestCode) {
                    callback.accept(it)
                    AnalyticsEvents.queueCheckout(
                        StringDecoder.decode(byteArrayOf(), 57),
                        StringDecoder.decode(byteArrayOf(), 26)
                    )
                }
            }
        } else {
            // Without scoped storage the runtime path is used. Both checkFragment and
            // requestFromActivityCompat re-check isPermissionGrantedCompat before requesting.
            if (isParentFragment) {
                checkFragment(this as Fragment) {
                    callback.accept(it)
                }
            } else {
                // Repeats the type test so `this` is smart-cast for the call below. The guard at
                // the top has already returned for non-activities.
                if (this !is FragmentActivity) {
                    callback.accept(false)
                    return
                }
                requestFromActivityCompat(this) { callback.accept(it) }
            }
        }
        // Queued once either branch has started, whatever the outcome, so it may run before an
        // asynchronous answer arrives.
        AnalyticsEvents.queueCurrency(
            StringDecoder.decode(byteArrayOf(), 29),
            Base64Decryptor.decode(byteArrayOf(), 77)
        )
    }

    /**
     * Chooses between the SafPermission persisted grant and checkSelfPermission depending on
     * whether scoped storage is supported.
     */
    fun isPermissionGrantedCompat(context: Context): Boolean {
        return if (SafPermission.supportsScopedStorage()) {
            SafPermission.hasPersistedPermission(context)
        } else {
            checkPermission(context)
        }
    }

    /**
     * Both public wrappers pass their receiver into checkAndRequest, which decides between the
     * fragment and activity paths.
     */
    @SuppressLint("NewApi")
    fun requestFromFragment(
        fragment: Fragment,
        requestCode: String = "",
        callback: Acceptor<Boolean>,
    ) {
        fragment.checkAndRequest(callback, requestCode)
    }

    @SuppressLint("NewApi")
    fun requestFromActivityWithCode(
        activity: FragmentActivity,
        requestCode: String = "",
        callback: Acceptor<Boolean>,
    ) {
        activity.checkAndRequest(callback, requestCode)
    }

    /**
     * True only when checkSelfPermission reports PERMISSION_GRANTED for the decoded permission
     * name.
     */
    fun checkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Base64Decryptor.decode(byteArrayOf(), 27)
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Answers true without a request when the permission is already held. Otherwise it requests
     * through the activity's supportFragmentManager.
     */
    fun requestFromActivityCompat(
        activity: FragmentActivity,
        callback: (Boolean) -> Unit
    ) {
        if (isPermissionGrantedCompat(activity)) {
            callback(true)
            return
        }
        requestWithFragmentManager(activity, callback)
    }

    /**
     * R is API level 30, so this is true on API 30 and above.
     */
    fun isAndroidROrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * Three outcomes are possible: a grant answers true, a permanent denial answers false, and any
     * other denial answers false and then opens a dialog.
     */
    private fun handlePermissionResult(
        callback: (Boolean) -> Unit,
        activity: FragmentActivity,
        permResult: PermissionResult
    ) {
        if (permResult.granted) {
            AnalyticsEvents.queueCheckout(
                Base64Decryptor.decode(byteArrayOf(), 137),
                Base64Decryptor.decode(byteArrayOf(), 135)
            )
            callback(true)
        } else if (permResult.isPermanentlyDenied) {
            AnalyticsEvents.queueCheckout(
                Base64Decryptor.decode(byteArrayOf(), 121),
                Base64Decryptor.decode(byteArrayOf(), 192)
            )
            callback(false)
        } else {
            AnalyticsEvents.queueCheckout(
                StringDecoder.decode(byteArrayOf(), 48),
                Base64Decryptor.decode(byteArrayOf(), 34)
            )
            // The callback is answered false first and is then handed to ConfirmDialog as well.
            callback(false)
            ConfirmDialog.newInstance(
                Base64Decryptor.decode(byteArrayOf(), 60), Base64Decryptor.decode(byteArrayOf(), 137),
                callback
            ).show(
                activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 95), activity.toString()
            )
        }
    }

    /**
     * Logs the failure with its throwable and reports it to the caller as a denial.
     */
    private fun onRequestError(callback: (Boolean) -> Unit, err: Throwable) {
        Logger2.error(
            StringDecoder.decode(byteArrayOf(), 51),
            Base64Decryptor.decode(byteArrayOf(), 245),
            err
        )
        callback(false)
    }

    /**
     * Shares the branch order of handlePermissionResult: granted is tested before permanently
     * denied.
     */
    private fun handleFragmentResult(
        callback: (Boolean) -> Unit,
        manager: FragmentManager,
        result: PermissionResult,
    ) {
        if (result.granted) {
            AnalyticsEvents.queueCheckout(
                StringDecoder.decode(byteArrayOf(), 246),
                Base64Decryptor.decode(byteArrayOf(), 124)
            )
            callback(true)
        } else if (result.isPermanentlyDenied) {
            AnalyticsEvents.queueCheckout(
                Base64Decryptor.decode(byteArrayOf(), 75),
                Base64Decryptor.decode(byteArrayOf(), 234)
            )
            callback(false)
        } else {
            AnalyticsEvents.queueCheckout(
                StringDecoder.decode(byteArrayOf(), 0),
                Base64Decryptor.decode(byteArrayOf(), 186)
            )
            // In this branch the callback is not answered directly. It is passed only to
            // ConfirmDialog, which is shown on the given manager with titles taken from string
            // resources.
            ConfirmDialog.newInstance(
                ResourceHelper.getString(R.string.iqz),
                ResourceHelper.getString(R.string.l73),
                callback
            ).show(
                manager,
                Base64Decryptor.decode(byteArrayOf(), 224), manager.javaClass.name
            )
        }
    }
}
