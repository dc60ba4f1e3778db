/*
 * Process-wide singleton that hands out a Transformer by delegating getTransformer to the
 * TransformerSource that SynchronizedHolder's getOrCreate returns; create builds a new
 * TransformerProvider on each call.
 */
package ads.core.config

import ads.core.function.Transformer
import app.activitytracker.SynchronizedHolder

class ReporterInstance private constructor() : SynchronizedHolder<TransformerSource>(),
    TransformerSource {
    override fun getTransformer(): Transformer<String, String> {
        return getOrCreate().getTransformer()
    }

    override fun create(): TransformerSource {
        return TransformerProvider()
    }

    companion object {
        /**
         * Built eagerly when the companion initialises; the private constructor makes this the
         * only instance.
         */
        private val instance = ReporterInstance()

        @JvmStatic
        fun getInstance(): ReporterInstance {
            return instance
        }
    }
}
