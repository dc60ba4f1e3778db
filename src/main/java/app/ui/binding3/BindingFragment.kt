/*
 * Base dialog fragment that inflates layoutId with data binding, ties the binding to the view
 * lifecycle and releases it when the view is destroyed. The ViewModel comes lazily from the
 * subclass factory.
 */
package app.ui.binding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.sdk.dialog.BaseDialogFragment
import app.sdk.dialog.CoroutineViewModel
import com.util.text.StringDecoder

abstract class BindingFragment<T: ViewDataBinding, VM: CoroutineViewModel> : BaseDialogFragment() {

    companion object {
        @JvmField
        val surface = StringDecoder.decode(byteArrayOf(), 0xB0)
    }

    lateinit var binding: T

    abstract val layoutId: Int
    abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Observers stop when the view is torn down, even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips cleanup if the binding was never assigned, since reading it would throw.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
