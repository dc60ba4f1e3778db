/*
 * Holds the app-wide text scale level as a process singleton backed by TextScaleSettings. It
 * exposes the level as LiveData, along with the fontScale multiplier derived from it. The public
 * level property is zero-based, while storage and the LiveData hold 1..3; writes update storage
 * before the LiveData, so later reads and observers agree.
 */
package app.ui.scale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.decode.Base64Decryptor
import app.settings.textscale.TextScaleSettings

/**
 * 全局字号：单例 + LiveData。
 *
 * **设计要点**
 * 1. level 1..3 → 三档字号倍率，存于 [TextScaleSettings]。
 * 2. 单例（[getInstance]）：任一界面设置 [level] 后，所有观察 [levelLiveData] / [scaleLiveData] 的界面同步更新。
 */
class ScaleViewModel private constructor() {

    private val _levelLiveData = MutableLiveData<Int>()
    val levelLiveData: LiveData<Int> get() = _levelLiveData

    val scaleLiveData: LiveData<Float> by lazy {
        Transformations.map(levelLiveData) { level -> scaleForLevel(level) }
    }

    init {
        // Seeds the LiveData with the stored level so the first observer receives a value at once;
        // assigning value must happen on the main thread, so the first getInstance call must too.
        _levelLiveData.value = readLevel()
    }

    /** 当前字号等级的下标（等级减 1）；设置时保存下标加 1 后的等级。 */
    var level: Int
        get() = readLevel() - 1
        set(value) {
            // Converts the zero-based index back to a stored level: index 2 stores 3, which
            // scaleLiveData maps to 1.3f.
            val newLevel = value + 1
            readSettings().textScaleLevel = newLevel
            _levelLiveData.value = newLevel
        }

    /** 读取已保存的等级，不合法值映射到 [LEVEL_DEFAULT]。 */
    private fun readLevel(): Int {
        val level = readSettings().textScaleLevel
        return when (level) {
            1,
            2,
            3 -> level
            else -> LEVEL_DEFAULT
        }
    }

    /** 等级 → 系统 fontScale 倍率。*/
    fun scaleForLevel(level: Int): Float = when (level) {
        1 -> SCALE_NORMAL
        2 -> SCALE_MEDIUM
        3 -> SCALE_LARGE
        else -> SCALE_MEDIUM
    }

    companion object {
        val TAG = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 99
        )
        /** 最小字号等级：对应 1.0f */
        const val LEVEL_MIN = 1
        /** 最大字号等级：对应 1.3f */
        const val LEVEL_MAX = 3
        /** 默认字号等级：1.2f */
        const val LEVEL_DEFAULT = 2
        const val SCALE_NORMAL = 1.0f
        const val SCALE_MEDIUM = 1.2f
        const val SCALE_LARGE = 1.3f

        private val instanceLazy: Lazy<ScaleViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ScaleViewModel()
        }

        fun getInstance(): ScaleViewModel = instanceLazy.value

        private fun readSettings(): TextScaleSettings = TextScaleSettings.instance
    }
}
