package app.base.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.task.PageLoader
import com.t.n.StringDecoder
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

abstract class AdCallbackHub : Fragment() {

    // true when the view was newly created rather than reused from the cache
    var visible: Boolean = false

    var callbackRef: AtomicReference<Any?> = AtomicReference()

    @LayoutRes
    abstract fun layoutId(): Int

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    abstract fun initView()

    open fun onVisibilityChanged(visible: Boolean) {
    }

    open fun pageName(): String {
        return ""
    }

    open fun onPageLoad() {
    }

    inner class FragmentPageLoader : PageLoader() {
        override fun onLoad() {
            onPageLoad()
        }
    }

    val pageLoader: FragmentPageLoader = FragmentPageLoader()

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.remove(StringDecoder.decode(byteArrayOf(), 238))
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        restoreState(savedInstanceState)
        if (visible) {
            onVisible(savedInstanceState)
        }
    }

    open fun onVisible(savedInstanceState: Bundle?) {
    }

    open fun restoreState(savedInstanceState: Bundle?) {
    }

    var cachedView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (cachedView != null) {
            visible = false
            val parent = cachedView?.parent
            if (parent is ViewGroup) {
                parent.removeView(cachedView)
            }
            return cachedView
        } else {
            val layoutId: Int = layoutId()
            if (layoutId > 0) {
                cachedView = inflater.inflate(layoutId, container, false)
            } else {
                cachedView = createView(inflater, container)
            }
            visible = true
            return cachedView
        }
    }

    val fragmentScope: CoroutineScope
        get() = lifecycleScope

    val viewScope: CoroutineScope
        get() = if (view != null) viewLifecycleOwner.lifecycleScope else fragmentScope

    /** The scope of the page's view (the pages that run steps while their view lives call it so). */
    val viewLifecycleScope: CoroutineScope
        get() = viewScope

    override fun onPause() {
        super.onPause()
        val readyCallback = callbackRef.get()
        if (readyCallback is InitLoadCallback) {
            readyCallback.onSuccess(this)
        }
    }

    override fun onResume() {
        super.onResume()
        val readyCallback = callbackRef.get()
        if (readyCallback is InitLoadCallback) {
            readyCallback.onError(this)
        }
        pageLoader.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onVisibilityChanged(visible)
        if (visible) {
            initView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
