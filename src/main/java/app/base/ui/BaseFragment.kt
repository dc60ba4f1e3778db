/*
 * A generic fragment base that inflates a data-binding layout, ties the binding to the fragment's
 * lifecycle and then runs the subclass hooks in the fixed order initViews, setupListeners,
 * setupObservers. The view model is built lazily on first access to viewModel. When attached, it
 * can restyle the host activity's status and navigation bars. onResume runs onFirstResume once per
 * instance, and both onResume and onPause notify any BindingCallback held in resultHolder.
 */
package app.base.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.generated.listener.BindingCallback
import app.router.impl.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int
) : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * createViewModel runs on the first read only, and later reads reuse that same instance.
     */
    val viewModel: VM by lazy { createViewModel() }

    // null leaves the system bar appearance unchanged
    open val statusBarLight: Boolean? = null

    /**
     * Kept on the fragment instance rather than the view, so a view rebuilt from the back stack
     * does not run onFirstResume again.
     */
    private var dataLoaded = false

    /**
     * Any value may be stored, but only a BindingCallback is acted on: onResume calls onDismiss
     * and onPause calls onSelect.
     */
    var resultHolder: AtomicReference<Any> = AtomicReference()

    abstract fun createViewModel(): VM

    abstract fun initViews()

    open fun setupObservers() {}

    open fun setupListeners() {}

    open fun onFirstResume() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        applyStatusBarStyle(context)
    }

    private fun applyStatusBarStyle(context: Context) {
        val isLight = statusBarLight ?: return
        // Only an activity context has a window, so any other context leaves the bars as they are.
        if (context is Activity) {
            val window = context.window
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightStatusBars = isLight
            controller.isAppearanceLightNavigationBars = isLight
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Running this first lets listeners and observers rely on the views that initViews
        // prepared.
        initViews()
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            onFirstResume()
            dataLoaded = true
        }
        val value = resultHolder.get()
        if (value != null) {
            if (value is BindingCallback) {
                value.onDismiss(this@BaseFragment)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val value = resultHolder.get()
        if (value != null) {
            if (value is BindingCallback) {
                value.onSelect(this@BaseFragment)
            }
        }
    }
}
