package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.startup.clicks as onDebouncedClick
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.ItemBinding2
import app.decode.Base64Decryptor
import app.model.slot.Slot
import app.network.parser.LifecycleCountdownTimer
import app.network.parser.dpToPx
import app.ui.base3.BindingListAdapter
import com.airbnb.lottie.LottieDrawable
import com.lorbenix.android.R
import com.t.n.StringDecoder
import eglContext.EglCore.CacheStore.ImageLoader

class StateHolder(
    private val visible: Fragment,
) : BindingListAdapter<Slot>() {
    private val eglSurface by lazy {
        LifecycleCountdownTimer(fragment)
    }

    // Whether bound items show the countdown animation
    var surfaceBound = true

    companion object {}

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.e1j, parent, false)
        return ItemViewHolder(view)
    }


    inner class ItemViewHolder(view: View) : BindingViewHolder<Slot, ItemBinding2>(view) {
        init {
            itemView.onDebouncedClick { view ->
                clickListener?.run {
                    val position = layoutPosition
                    onItemClick(view, position, adapter.items[position] as Slot)
                    eglSurface.cancelTimer()
                }
            }
            binding.actionText.onDebouncedClick { view ->
                clickListener?.run {
                    val position = layoutPosition
                    onItemClick(view, position, adapter.items[position] as Slot)
                    eglSurface.cancelTimer()
                }
            }
        }

        override fun bind(item: Slot) {
            binding.apply {
                // Get view information from item
                val viewInfo = item.holder

                // Set basic data
                iconView.run {
                    ImageLoader.load(this@run, viewInfo.getIconRes())
                }
                titleText.text = viewInfo.config.title
                subtitleText.text = viewInfo.config.subtitle

                // Setup animation view visibility
                animationView.isVisible = surfaceBound

                // If animation is visible, setup countdown timer and listeners
                if (surfaceBound) {
                    eglSurface.setCallbacks(
                        onTick = { secondsLeft ->
                            actionText.text = "${viewInfo.config.label}" + "${secondsLeft + 1}" + StringDecoder.decode(
                                byteArrayOf(), 84
                            )
                        }, onFinish = {
                            actionText.text = viewInfo.config.label.toString()
                            viewInfo.triggerSource = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 144)
                            itemView.performClick()
                            AnalyticsEvents.flushFeedback(viewInfo.config.title)
                        }
                    )
                    // Loop the animation
                    animationView.apply {
                        setAnimation(R.raw.ltv)
                        repeatCount = LottieDrawable.INFINITE
                        repeatMode = LottieDrawable.RESTART
                        playAnimation()
                    }
                }
                // If animation is hidden, set default values
                else {
                    actionText.text = viewInfo.config.label
                    bottomBar.layoutParams = (bottomBar.layoutParams as LinearLayout.LayoutParams).apply {
                        bottomMargin = dpToPx(32)
                    }
                }
            }
        }
    }

    val fragment get() = visible
}
