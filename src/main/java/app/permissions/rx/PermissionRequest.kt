package app.permissions.rx

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for runtime permissions on behalf of an activity or a fragment, through a headless fragment
 * added to its fragment manager; the answers come back as [PermissionResult]s.
 */
class PermissionRequest private constructor(private val managerSource: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })

    fun request(permissions: Array<String>): Observable<PermissionResult> {
        if (permissions.isEmpty()) {
            return Observable.just(PermissionResult("", granted = true, isPermanentlyDenied = false))
        }
        val holder = holderFragment()
        val context = holder.context
        val pending = permissions.filter {
            context == null || ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (pending.isEmpty()) {
            return Observable.fromIterable(permissions.map { PermissionResult(it, granted = true, isPermanentlyDenied = false) })
        }
        val subject = PublishSubject.create<PermissionResult>()
        holder.ask(pending.toTypedArray(), subject)
        val already = permissions.filterNot { it in pending }
            .map { PermissionResult(it, granted = true, isPermanentlyDenied = false) }
        return Observable.fromIterable(already).concatWith(subject)
    }

    private fun holderFragment(): HolderFragment {
        val manager = managerSource()
        (manager.findFragmentByTag(TAG) as? HolderFragment)?.let { return it }
        val fragment = HolderFragment()
        manager.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    /** The headless fragment that asks the system and hands the answers on. */
    class HolderFragment : Fragment() {
        private var subject: PublishSubject<PermissionResult>? = null

        fun ask(permissions: Array<String>, subject: PublishSubject<PermissionResult>) {
            this.subject = subject
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val target = subject ?: return
            subject = null
            permissions.forEachIndexed { index, name ->
                val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
                @Suppress("DEPRECATION")
                val permanently = !granted && !shouldShowRequestPermissionRationale(name)
                target.onNext(PermissionResult(name, granted, permanently))
            }
            target.onComplete()
        }
    }

    companion object {
        private const val TAG = "PermissionRequest"
        private const val REQUEST_CODE = 42

        /** The item a caller emits to start a request through [ResultTransformer]. */
        @JvmField
        val placeholder: Any = Any()
    }
}
