package app.ads.sdk.internal.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [action] when its owner resumes; only the first time when [once]. */
class ResumeObserver(private val once: Boolean, private val action: Runnable) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (once) owner.lifecycle.removeObserver(this)
        action.run()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
