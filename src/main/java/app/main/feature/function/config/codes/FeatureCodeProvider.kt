package app.main.feature.function.config.codes

import app.popup.FeatureController
import app.popup.FeatureManager

/**
 * The codes a feature's pages list by default: the ids of the features it recommends
 * ([FeatureController.getRecommendIds]) that are registered, other than its own.
 */
class FeatureCodeProvider private constructor() {

    fun getCodes(controller: FeatureController): MutableList<Int>? {
        val own = controller.config.comparator
        val registered = FeatureManager.getInstance().features.keys
        return controller.getRecommendIds().filter { it != own && it in registered }.distinct().toMutableList()
    }

    companion object {
        private val shared by lazy { FeatureCodeProvider() }

        @JvmStatic
        fun getInstance(): FeatureCodeProvider = shared
    }
}
