package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent
import app.base.ui2.BaseFragment
import app.ui.dialog.MessageDialog

/**
 * Fragment base类
 */
abstract class BaseDialogFragment : BaseFragment() {

    private val loadingDialog: MessageDialog by lazy {
        MessageDialog(requireContext())
    }

    override fun clearViewCache() {

    }

    override fun onDestroyed() {

    }

    /**
     * 销毁loading
     */
    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun initialize() {
        // 初始化views,绑定事件
        initViews()
        // 加载数据
        loadData()
    }

    /**
     * 显示loading
     */
    fun showLoading(message: String = "") {
        loadingDialog.setMessage(message)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedRunnable().run()
    }

    /**
     * 是否可以点击外部
     *
     * @param isOutCancel 是否可以点击外部关闭
     */
    fun setCancelOnTouchOutside(isOutCancel: Boolean) {
        loadingDialog.setOnKeyListener { dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent -> isBackKeyDown(dialogInterface, keyCode, keyEvent) }
        loadingDialog.setCanceledOnTouchOutside(isOutCancel)
    }

    /**
     * 初始化views,并且绑定事件
     */
    open fun initViews() {}

    /**
     * 加载数据
     */
    abstract fun loadData()

    private fun isBackKeyDown(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        //监听返回键
        return keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
    }
}
