package app.base.ui2

import android.view.View
import app.data.live.ApiException as ViewModelHolder

abstract class BaseFragment : AdCallbackHub() {

    // Lazily created holder for this fragment's shared store.
    private val sharedModel: ViewModelHolder by lazy { ViewModelHolder(this) }

    inline fun <reified T> withActivity(crossinline action: T.() -> Unit): T? =
        (activity as? T)?.also(action)

    fun <T : Any> sharedStore(): ViewModelHolder.AppContainer<T> = sharedModel.createTrigger()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Views looked up by id; subclasses that cache them override both
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    open fun clearViewCache() {}

    // Set-up hooks of the page bases built on this one: data first, then views and events
    open fun getTheme(): Int = 0

    open fun initData() {}

    open fun initialize() {}

    override fun initView() {
        initData()
        initialize()
    }

    // Runs when a hidden page is shown again: its first load
    open fun hiddenChangedRunnable(): Runnable = pageLoader

    open fun onDestroyed() {}

    override fun onDestroy() {
        super.onDestroy()
        onDestroyed()
    }
}
