package app.feature.list.model

import app.popup.AppConfig
import app.popup.FeatureController
import app.ui.base3.LiveDataViewModel

class RandomItemsViewModel : LiveDataViewModel() {

    private val items: MutableList<FeatureController> = mutableListOf()

    private var controller: FeatureController? = null

    init {
        AppConfig.AppSettings.apply {
            val defaultCodes = getFeature(18)?.getDefaultCodes()

            for (item in features.entries) {
                if (defaultCodes?.contains(item.value.config.id) == true) continue
                if (item.value.config.name.isNullOrEmpty()) continue
                if (18 == item.key) continue
                items.add(item.value)
            }

        }
    }


    fun randomItems(): List<FeatureController> {
        return items.shuffled().take(4)
    }

}
