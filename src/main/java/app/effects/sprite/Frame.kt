package app.effects.sprite

import com.airbnb.lottie.LottieComposition

/** One loaded animation (a Lottie composition) that a [Sprite] plays. */
typealias Frame = LottieComposition
