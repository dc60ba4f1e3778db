/*
 * Keeps a process-wide set of enabled feature names in a concurrent key set, so several threads
 * may enable features at once; enabling the same name twice leaves the count unchanged.
 */
package app.main.core.base.feature

import java.util.concurrent.ConcurrentHashMap

/** The features switched on for this run's token. */
class TokenFeatures private constructor() {

    private val features = ConcurrentHashMap.newKeySet<String>()

    fun enable(feature: String) {
        features.add(feature)
    }

    fun getFeatureCount(): Int = features.size

    companion object {
        @JvmStatic
        val instance: TokenFeatures by lazy { TokenFeatures() }
    }
}
