package app.common.base.core.util.context

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/** Context helpers. */
class ActivityUtils private constructor() {
    companion object {
        /** The AppCompatActivity this context is, or wraps; null for an application or service context. */
        fun Context.findAppCompatActivity(): AppCompatActivity? =
            app.router.fragment.findAppCompatActivity(this)
    }
}
