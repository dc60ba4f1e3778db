package app.store.data.mode.state

import androidx.lifecycle.MutableLiveData

/** The app's current data mode, held app-wide as live data (no value until a mode is set). */
class AppDataModel private constructor() : MutableLiveData<Int>() {

    companion object {
        @JvmStatic
        val instance: AppDataModel by lazy { AppDataModel() }
    }
}
