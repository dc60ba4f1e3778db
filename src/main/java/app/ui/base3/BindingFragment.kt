/*
 * Base dialog fragment that builds its view from the data-binding layout named by getLayoutId,
 * attaches the binding to the view lifecycle and then observes the view model. createView assigns
 * binding, and onCreateView reads it right after the superclass call, so binding must be set by
 * then.
 */
package app.ui.base3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseDialogFragment
import com.t.n.StringDecoder

abstract class BindingFragment<T : ViewDataBinding, VM : LiveDataViewModel> : BaseDialogFragment() {

    companion object {
        @JvmField
        val argKey: String = StringDecoder.decode(byteArrayOf(), 77)
    }
    override fun getTheme(): Int {
        return 0
    }

    override fun initData() {
    }

    val viewModel by lazy { createViewModel() }

    abstract fun createViewModel(): VM
    abstract fun getLayoutId(): Int

    // The view comes from the binding (createView), not from a plain inflated layout
    override fun layoutId(): Int = 0

    lateinit var binding: T

     override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    /**
     * Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
     * recreated view does not get duplicate observers. When layoutRes emits true, the host
     * activity finishes.
     */
    open fun observeViewModel() {
        viewModel.layoutRes.observe(viewLifecycleOwner) {
            if (it) activity?.finish()
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) { flag ->
            if (flag.isEnabled) {
                showLoading(flag.value)
            } else {
                dismissLoading()
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Set before observing so that binding expressions reading LiveData follow the same view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers the case where no view was ever created, so the lateinit binding was never
        // assigned.
        if (::binding.isInitialized) {
            binding.unbind()
            // Clearing the owner releases the binding's hold on the destroyed view lifecycle.
            binding.lifecycleOwner = null
        }
    }
}
