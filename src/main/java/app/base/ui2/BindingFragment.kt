package app.base.ui2

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {

    lateinit var binding: T

    open fun onAfterBind() {}

    /** Runs once the new view and its binding exist (the base class calls it as [initView]). */
    open fun onBindingBound() {}

    override fun initView() = onBindingBound()

    // Sets the lifecycle owner on the next frame, then calls onAfterBind.
    private fun bindOnNextFrame() {
        val fragment = this
        Choreographer.getInstance().postFrameCallback { l ->
            fragment.binding.setLifecycleOwner(fragment)
            fragment.onAfterBind()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindOnNextFrame()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    fun hasBinding() = ::binding.isInitialized

    fun requireBinding(): T = binding

    // Inflates the typed binding for this fragment.
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    // No layout resource; the view comes from the binding.
    open fun getLayoutId(): Int = 0

    override fun layoutId(): Int = getLayoutId()
}
