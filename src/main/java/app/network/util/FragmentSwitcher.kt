/*
 * Places, shows and removes fragments in a container, each through one FragmentManager
 * transaction, and logs every call. addFragment only logs and then delegates to replaceFragment
 * with no animations. As a result, adding a fragment that is not yet added replaces whatever the
 * container holds. Every commit uses commitAllowingStateLoss, so it does not throw after state is
 * saved, but the change can be lost when the activity is restored.
 */
package app.network.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.text.decode.core.impl.TextDecoder
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.text.format.core.MessageFormatter
import com.t.n.StringDecoder

@Suppress("unused", "MemberVisibilityCanBePrivate", "SameParameterValue", "DEPRECATION")
object FragmentSwitcher {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), 184)

    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, id: Int, tag: String = "") {
        val logTag = TextDecoder.decode(byteArrayOf(), 72)
        val message = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 221)).append(fragment)
        // The log message is built from a decoded prefix, the fragment and the container id.
        Logger2.log(logTag, MessageFormatter.appendDecoded(byteArrayOf(), 238, message, id))
        replaceFragment(fragmentManager, fragment, id, tag, 0, 0)
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        Logger2.log(TextDecoder.decode(byteArrayOf(), 230), StringDecoder.decode(byteArrayOf(), 171) + fragment)
        val transaction = fragmentManager.beginTransaction()
        // For a fragment that is not added, nothing is queued or committed.
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, id: Int, tag: String = "", enterAnim: Int = 0, exitAnim: Int = 0) {
        val logTag = StringDecoder.decode(byteArrayOf(), 147)
        val message = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 176)).append(fragment)
        Logger2.log(logTag, MessageFormatter.appendDecoded(byteArrayOf(), 100, message, id))
        val transaction = fragmentManager.beginTransaction()
        // Animations only apply to operations added after they are set
        if (enterAnim != 0 && exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim)
        }
        if (fragment.isAdded) {
            // An already-added fragment is only shown, so it keeps its state and id and tag are
            // ignored.
            transaction.show(fragment)
        } else if (tag.isEmpty()) {
            transaction.replace(id, fragment)
        } else {
            transaction.replace(id, fragment, tag)
        }
        // The commit is asynchronous and takes effect when the manager runs its pending
        // transactions.
        transaction.commitAllowingStateLoss()
    }
}
