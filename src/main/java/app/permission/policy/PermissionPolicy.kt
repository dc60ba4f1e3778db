package app.permission.policy

import android.content.Context
import app.permission.PolicyAdapter

/**
 * A startup module that needs the full start: it is held back while the policy store records the
 * alternate (restricted) start path.
 */
interface PermissionPolicy : PolicyAdapter {
    companion object {
        /** The flag that AppStore writes into its store when the app starts on the alternate path. */
        private const val KEY_ALTERNATE = "alternate"

        @JvmStatic
        fun isRestricted(context: Context, policy: String): Boolean =
            context.getSharedPreferences(policy, Context.MODE_PRIVATE).getBoolean(KEY_ALTERNATE, false)
    }
}
