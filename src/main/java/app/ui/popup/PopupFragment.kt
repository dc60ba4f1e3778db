/*
 * Shows a single-button screen. On each tap it stores a true flag in AppHost.prefs under a decoded
 * key, then asks AppConfig.AppSettings to showPopup with the argument 30. The flag is written
 * before showPopup is called.
 */
package app.ui.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.task.AppHost
import app.base.ui2.BindingFragment
import app.databinding2.VideoFeedPresenter
import app.decode.Base64Decryptor
import app.popup.AppConfig

/**
 * 彈窗檢視介面
 *
 * 功能：僅一個按鈕，點擊後寫入標記並呼叫 AppConfig 的 showPopup
 */
class PopupFragment : BindingFragment<VideoFeedPresenter>() {

    /** 建立ViewBinding */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VideoFeedPresenter {
        // Passing false inflates the layout without attaching it to the container.
        return VideoFeedPresenter.inflate(inflater, container, false)
    }

    /** 綁定完成後設置按鈕點擊事件 */
    override fun onBindingBound() {
        // The binding already exists when this runs, so binding.button is available here. Every
        // click repeats both steps.
        binding.button.setOnClickListener {
            // 寫入布林標記為 true
            AppHost.prefs.get().putBoolean(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 225), true)
            // 觸發彈窗流程，參數 30
            AppConfig.AppSettings.get().showPopup(requireContext(), 30)
        }
    }

    /**
     * No views are cached here, so there is nothing to clear.
     */
    override fun clearViewCache() {
    }

    companion object {
        /** 類別標籤 */
        @JvmField
        val TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 66)

        /**
         * Each call returns a new fragment with no arguments.
         */
        fun newInstance(): PopupFragment = PopupFragment()
    }
}
