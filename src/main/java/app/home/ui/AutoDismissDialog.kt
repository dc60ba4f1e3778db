/*
 * Shows a card dialog that runs a 1.5-second progress animation, then hides the container and
 * reveals the card. Separately, four seconds after setup it reports result 0 and closes itself.
 * The timer runs in the view model's coroutine scope, and ProgressAnimationListener receives each
 * animation frame.
 */
package app.home.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ad.model.AdViewModel
import app.base.ui.BindingHolder
import app.databinding6.CardBinding
import com.lorbenix.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoDismissDialog : BindingHolder<CardBinding>(R.layout.y5s) {
    /**
     * Owned by this dialog, so clearing the dialog's view model store cancels viewModelScope and
     * with it the pending close.
     */
    private val lazyViewModel : AdViewModel by lazy {
        ViewModelProvider(this@AutoDismissDialog).get(
            AdViewModel::class.java
        )
    }
    override fun createViewModel() {
        lazyViewModel.viewModelScope.launch {
            delay(4000)
            emitResult(0)
            dismissAllowingStateLoss()
        }
        // Animates an int from 0 to 100 over 1500 ms. The card therefore appears at 1.5 s, and the
        // dialog closes about 2.5 s later.
        ObjectAnimator.ofInt(0, 100).run {
            duration = 1500
            addUpdateListener(ProgressAnimationListener(this@AutoDismissDialog ))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Runs only when the animation ends, swapping the loading container for the
                    // card view.
                    binding.cardView.visibility= View.VISIBLE
                    binding.container.visibility = View.GONE
                }
            })
            start()
        }

    }
}
