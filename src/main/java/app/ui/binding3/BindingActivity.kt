/*
 * Base activity that sets its content view from layoutId through data binding and makes itself the
 * binding's lifecycle owner. It releases the binding on destroy. The ViewModel is built by the
 * subclass factory on first access.
 */
package app.ui.binding3

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.sdk.dialog.base.BaseActivity
import app.sdk.dialog.CoroutineViewModel

abstract class BindingActivity<T: ViewDataBinding, VM: CoroutineViewModel>: BaseActivity() {

    abstract val layoutId: Int

    lateinit var binding: T

    abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }

    override fun onCreate() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
