/*
 * Base screen for data-bound activities. onCreate makes the window draw edge to edge, inflates the
 * layout into binding, then hands over to the subclass's setupViews. The view model is built by
 * the subclass's createViewModel once, on first access. On pause and resume, an object stored in
 * lifecycleTarget is notified if it implements BindingCallback. getResources can pin the font
 * scale, depending on a registry flag.
 */
package app.base.ui

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.generated.listener.BindingCallback
import app.config.registry.ConfigRegistry
import app.router.impl.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(val layoutId: Int) : AppCompatActivity() {
    val viewModel: VM by lazy { createViewModel() }
    abstract fun createViewModel(): VM
    lateinit var binding: VB
    var lifecycleTarget = AtomicReference<Any>()
    var finishHandled = false
    abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        var winddow = window

        winddow.apply {
            statusBarColor = Color.TRANSPARENT

            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes;
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                setAttributes(lp)
            }
        }
        // The window flags are set before super.onCreate and setContentView, so the first layout
        // pass already uses the fullscreen, cutout-aware window.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        setupViews(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        val obj = lifecycleTarget.get()
        // onSelect is sent on pause and onDismiss on resume; a null target, or one that is not a
        // BindingCallback, is skipped.
        if (obj != null && obj is BindingCallback) {
            obj.onSelect(this)
        }
        if (isFinishing && !finishHandled) {
            finishHandled = true
        }
    }

    override fun onResume() {
        super.onResume()
        val obj = lifecycleTarget.get()
        if (obj != null && obj is BindingCallback) {
            obj.onDismiss(this)
        }
    }

    override fun getResources(): Resources {
        // Unless the flag is set (or missing), the font scale is fixed at 1.0.
        if (ConfigRegistry.instance.get(ConfigRegistry.configs.AppContainer) as Boolean? ?: true) return super.getResources()
        // Each call builds a fresh configuration context. For example, with density 3.0 and a
        // system font scale of 1.3, scaledDensity becomes 3.0, so sp sizes match dp.
        return createConfigurationContext(super.getResources().configuration).resources .apply {
            configuration.fontScale = 1.0f
            displayMetrics.scaledDensity =
                displayMetrics.density * configuration.fontScale
        }
    }
}
