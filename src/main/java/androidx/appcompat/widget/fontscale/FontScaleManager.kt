package androidx.appcompat.widget.fontscale

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.scale.ScaleViewModel

/**
 * The app-wide font level and the font scale it gives, kept by [ScaleViewModel]: setting a level here
 * updates every page that observes [fontScaleLiveData].
 */
class FontScaleManager private constructor() {

    val fontScaleLiveData: MutableLiveData<Float?> = MediatorLiveData<Float?>().apply {
        addSource(ScaleViewModel.getInstance().scaleLiveData) { value = it }
    }

    /** The level index (level minus one). */
    fun getFontLevel(): Int = ScaleViewModel.getInstance().level

    fun setFontLevel(level: Int) {
        ScaleViewModel.getInstance().level = level
    }

    companion object {
        private @get:JvmName("instance") val instance by lazy { FontScaleManager() }

        @JvmStatic
        fun getInstance(): FontScaleManager = instance
    }
}
