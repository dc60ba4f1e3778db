package app.feature.list.model

import androidx.lifecycle.MutableLiveData
import app.popup.AppConfig
import app.popup.FeatureController
import app.ui.base3.LiveDataViewModel

class RandomItemsViewModel : LiveDataViewModel() {

    private val items: MutableList<FeatureController> = mutableListOf()

    private var controller: FeatureController? = null

    /** Set when a chosen feature got its permission, so that the list is refreshed. */
    private val refreshEvent = MutableLiveData<Boolean>()

    fun getRefreshEvent(): MutableLiveData<Boolean> = refreshEvent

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
