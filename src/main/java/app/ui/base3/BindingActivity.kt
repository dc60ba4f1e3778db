package app.ui.base3

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.decode.Base64Decryptor
import app.ui.base2.LoadingActivity

abstract class BindingActivity<T : ViewDataBinding, VM : LiveDataViewModel> : LoadingActivity() {

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decode(byteArrayOf(), 46)
    }

    val viewModel by lazy { createViewModel() }
    abstract fun createViewModel(): VM

    lateinit var binding: T

    /** Runs before the page's layout is set. */
    open fun prepare() {}

    override fun setLayout() {
        prepare()
        binding = DataBindingUtil.setContentView(this, getLayoutId()) as T
        binding.lifecycleOwner = this
        observeLoading()
    }

    open fun observeLoading() {

        viewModel.layoutRes.observe(this) {
            if (it) finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun clearViewCache() {
    }

}
