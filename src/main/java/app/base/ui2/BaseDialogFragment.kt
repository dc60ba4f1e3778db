/*
 * Base dialog fragment that builds its content view once through createContentView and hands the
 * same view back on later onCreateView calls, detaching it first. Child views that are found are
 * cached by id until onDestroyView clears the cache. The show overrides skip showing a fragment
 * that is already added. A lazily created ViewModelHolder supplies typed stores through getStore.
 */
package app.base.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.data.live.ApiException as ViewModelHolder
import app.ui.view.removeFromParent
import kotlinx.coroutines.CoroutineScope

abstract class BaseDialogFragment : AppCompatDialogFragment() {
    /**
     * Set once the view is created or through setContentView. It is kept after onDestroyView, so
     * the next onCreateView returns it instead of inflating again.
     */
    private var contentView: View? = null
    @JvmField
    val viewCache = mutableMapOf<Int, View>()

    private var keepAlive = false

    private val viewModelLazy = lazy { ViewModelHolder(this) }

    private val viewModelHolder get() = viewModelLazy.value

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    fun setContentView(view: View?) {
        contentView = view
    }

    val scope: CoroutineScope get() = lifecycleScope

    open fun <T : Any> getStore() = viewModelHolder.createTrigger<T>()

    fun setKeepAlive(alive: Boolean) {
        keepAlive = alive
    }

    /**
     * Null when the host activity is not a ViewCacheActivity or the fragment is not attached.
     */
    fun getActivityScope(): CoroutineScope? =
        (activity as? ViewCacheActivity)?.scope()

    fun getContentView(): View? = contentView

    fun getKeepAlive() = keepAlive

    inline fun <reified A> withActivity(action: A.() -> Unit) {
        (activity as? A)?.action()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (!isAdded) {
            return super.show(transaction, tag)
        }
        // Already added: nothing is committed, and 0 is returned in place of a back stack id.
        return 0
    }

    open fun findViewByIdCached(@IdRes id: Int): View? {
        var view = viewCache[id]
        // Only hits are cached; a missing id, or a call before the view exists, returns null and
        // is looked up again next time.
        if (view == null) {
            view = getView()?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                return null
            }
        }
        return view
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun getScreenName() = ""

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the view created earlier, detached from its previous parent
        if (contentView != null) {
            contentView!!.removeFromParent()
            return contentView
        }
        contentView = createContentView(inflater, container, savedInstanceState)
        return contentView
    }

}
