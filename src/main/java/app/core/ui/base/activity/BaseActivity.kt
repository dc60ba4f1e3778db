package app.core.ui.base.activity

import androidx.databinding.ViewDataBinding
import app.ui.base3.BindingActivity
import app.ui.base3.LiveDataViewModel
import kotlinx.coroutines.CoroutineScope

/** A bound page whose views are set up in [initView], with its loading dialog's controls under these names. */
abstract class BaseActivity<T : ViewDataBinding, VM : LiveDataViewModel> : BindingActivity<T, VM>() {

    abstract fun initView()

    override fun loadData() = initView()

    /** The page's scope: its work ends with the page. */
    val uiScope: CoroutineScope
        get() = hostScope

    fun setLoadingCancelable(cancelable: Boolean) = setCancelOnTouchOutside(cancelable)

    fun hideLoading() = dismissLoading()
}
