/*
 * Base activity that inflates layoutId with data binding and builds its view model through
 * createViewModel on the first access to viewModel.
 */
package app.ui.base4

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.strings.codec.StringDecoder

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
  protected lateinit var binding: T
  protected val viewModel: VM by lazy { createViewModel() }

  @get:LayoutRes
  protected abstract val layoutId: Int

  abstract fun createViewModel(): VM

  override fun onCreate(savedInstanceState: Bundle?) {
    // This runs before super.onCreate, so binding already exists when BaseActivity.onCreate runs.
    // The lifecycleOwner lets LiveData in layout expressions update the views.
    binding = DataBindingUtil.setContentView(this, layoutId)
    binding.lifecycleOwner = this
    super.onCreate(savedInstanceState)
  }

  companion object {
    init {
      StringDecoder.decode(byteArrayOf(), 149)
    }
  }
}
