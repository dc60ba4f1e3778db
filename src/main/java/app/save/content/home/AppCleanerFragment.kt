/*
 * Shows a cleaning result: it gets a list of apps from the view model, tries to kill each app's
 * background processes, and writes a label built from the app count. It then plays an animation
 * for a fixed time before swapping the animation container for the result view. All of this runs
 * in createViewModel, and onDestroyView clears the animation.
 */
package app.save.content.home

import android.app.ActivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.ui.BindingHolder
import app.databinding.mapper2.AppCleanBinding
import app.files.TextBuilders
import app.ui.observer.AppCleanViewModel
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppCleanerFragment : BindingHolder<AppCleanBinding>(R.layout.d7c) {
    /**
     * Its viewModelScope runs the timed animation, so that coroutine follows the view model's
     * lifetime rather than the view's.
     */
    private val hardLimit by lazy { ViewModelProvider(this).get(AppCleanViewModel::class.java) }

    companion object {
        const val START_INDEX = 0
    }

    override fun createViewModel() {
        val context = binding.root.context

        // Keep only apps that are not system apps, not updated system apps, not stopped and not this app
        val userInstalledApps = hardLimit.userInstalledApps(context, START_INDEX)

        // This count feeds the label text below, so an empty list still yields a label built from
        // zero.
        val count = userInstalledApps.count()

        // Kill the background processes of the listed apps
        userInstalledApps.forEach {
            val packageName = it.packageName
            // A failure for one package is printed and skipped, so the remaining packages are
            // still processed; the as? cast gives null for a service of another type, and then
            // nothing is called.
            try {
                (context.getSystemService(StringDecoder.decode(byteArrayOf(), 28)) as? ActivityManager)
                    ?.killBackgroundProcesses(packageName)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.eglSurface.text =
            buildString {
                TextBuilders.appendDecoded(byteArrayOf(), 7, this, count)
                append(StringDecoder.decode(byteArrayOf(), 133))
            }

        binding.surfaceBound.setOnClickListener {
            dismiss()
        }

        hardLimit.viewModelScope.launch(Dispatchers.Main) {
            binding.appContainer.visibility = View.VISIBLE
            binding.animationView.playAnimation()
            // allow the animation to play for 3 seconds
            delay(3000)
            binding.animationView.pauseAnimation()
            binding.appContainer.visibility = View.GONE
            binding.resultView.visibility = View.VISIBLE
        }
    }

    /**
     * Stops the animation and detaches its listeners before the view is torn down, so no animator
     * callbacks reach a destroyed view.
     */
    override fun onDestroyView() {
        binding.animationView.clearAnimation()
        binding.animationView.removeAllAnimatorListeners()
        super.onDestroyView()
    }
}
