/*
 * Activity base that sets up content in a fixed order: setupContent calls setLayout, which by
 * default inflates getLayoutId(), and then loadData. restoreState hands the possibly null saved
 * bundle to handleBundle after the parent runs. One lazily created MessageDialog backs
 * showLoading, dismissLoading, setLoading and setCancelOnTouchOutside.
 */
package app.ui.base2

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import app.base.ui2.ViewCacheActivity
import app.ui.dialog.MessageDialog

/**
 * Activity基类
 */
abstract class LoadingActivity : ViewCacheActivity() {

    // 消息弹窗
    private val loadingDialog: MessageDialog by lazy {
        MessageDialog(this)
    }

    override fun clearViewCache() {

    }

    /**
     * 销毁loading
     */
    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun setupContent() {
        setLayout()
        // 加载数据
        loadData()
    }

    /** set layout  */
    open fun setLayout() {
        // A subclass that overrides setLayout replaces this call, so this method then no longer
        // calls getLayoutId().
        setContentView(getLayoutId())
    }

    override fun restoreState(savedInstanceState: android.os.Bundle?) {
        super.restoreState(savedInstanceState)
        handleBundle(savedInstanceState)
    }

    // 请求开始时显示、结束时关闭loading
    fun setLoading(loading: Boolean) {
        // Passing true shows the dialog with the default empty message, which replaces any earlier
        // text.
        if (loading) showLoading() else dismissLoading()
    }

    /**
     * 显示loading
     */
    fun showLoading(message: String? = "") {
        loadingDialog.setMessage(message)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * 是否可以点击外部
     *
     * @param isOutCancel 是否可以点击外部关闭
     */
    fun setCancelOnTouchOutside(isOutCancel: Boolean) {
        // Consumes a back key event with repeat count 0, so back does not cancel the dialog.
        loadingDialog.setOnKeyListener { dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent -> isBackKeyDown(dialogInterface, keyCode, keyEvent) }
        loadingDialog.setCanceledOnTouchOutside(isOutCancel)
    }

     abstract fun loadData()

    abstract fun handleBundle(savedInstanceState: Bundle?)

    private fun isBackKeyDown(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        //监听返回键
        return keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
    }

    /**
     * @return 获取子类的布局标识
     */
    abstract fun getLayoutId(): Int
}
