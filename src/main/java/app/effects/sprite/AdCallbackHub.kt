package app.effects.sprite

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

/** Loads the animations ([Frame]s) of the app's assets; each subscriber hears when its animation is loaded. */
object AdCallbackHub {

    fun subscribe(context: Context, assetName: String): Subscription =
        Subscription(LottieCompositionFactory.fromAsset(context, assetName))

    class Subscription(private val task: LottieTask<Frame>) {
        fun onEvent(block: (Frame) -> Unit): Subscription {
            task.addListener { block(it) }
            return this
        }
    }
}
