package app.sdk.ads.impl.loader

import kotlin.random.Random

object Randoms {
    /** A random value from [min] up to [max]. */
    fun between(min: Float, max: Float): Float = min + Random.nextFloat() * (max - min)
}
