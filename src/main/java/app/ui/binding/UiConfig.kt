package app.ui.binding

import android.view.View
import androidx.annotation.LayoutRes
import com.lorbenix.android.R

object UiConfig {

    private var titleBinder: ((View, Any?) -> Unit)? = null

    private var subtitleBinder: ((View, Any?) -> Unit)? = null

    private var noOpBinder: ((View, Any?) -> Unit)? = null

    @LayoutRes
    var itemLayoutRes: Int = -1


    @LayoutRes
    var headerLayoutRes: Int = -1


    @LayoutRes
    var footerLayoutRes: Int = -1


    var clickableIds: IntArray = IntArray(0)


    var textIds: IntArray = IntArray(0)

    init {
        //自定义下所使用的layout
        configure()
    }

    /**
     * 配置下默认使用的layout
     */
    fun configure() {
        headerLayoutRes = R.layout.vzm
        itemLayoutRes = R.layout.zvl
        footerLayoutRes = R.layout.nwv

        textIds = intArrayOf(
            R.id.ajo, R.id.ajo
        )
        clickableIds = intArrayOf(
            R.id.j5y, R.id.hew
        )

        // 设置标题/副标题/无操作绑定逻辑
        setTitleBinderChecked { view, value ->
            value?.let {
                ViewUtils.setTextById(view, R.id.ajo, it.toString())
            }
        }
        setNoOpBinder { it, it1 -> }
        setSubtitleBinder { view, value ->
            value?.let {
                ViewUtils.setTextById(view, R.id.hew, it.toString())
            }
        }
    }

    /**
     * 设置标题绑定逻辑，可传入null
     */
    fun setTitleBinder(titleBinder: ((View, Any?) -> Unit)?) {
        this.titleBinder = titleBinder
    }

    /**
     * 设置标题绑定逻辑，不可为空
     */
    fun setTitleBinderChecked(titleBinder: ((View, Any?) -> Unit)) {
        this.titleBinder = titleBinder
    }

    /**
     * 返回当前标题绑定逻辑
     */
    fun getTitleBinder(): ((View, Any?) -> Unit)? {
        return titleBinder
    }


    /**
     * 设置副标题绑定逻辑，不可为空
     */
    fun setSubtitleBinder(subtitleBinder: ((View, Any?) -> Unit)) {
        this.subtitleBinder = subtitleBinder
    }

    /**
     * 设置副标题绑定逻辑，可传入null
     */
    fun setSubtitleBinderUnchecked(subtitleBinder: ((View, Any?) -> Unit)?) {
        this.subtitleBinder = subtitleBinder
    }

    /**
     * 返回当前副标题绑定逻辑
     */
    fun getSubtitleBinder(): ((View, Any?) -> Unit)? {
        return subtitleBinder
    }

    /**
     * 设置无操作绑定逻辑，不可为空
     */
    fun setNoOpBinder(noOpBinder: ((View, Any?) -> Unit)) {
        this.noOpBinder = noOpBinder
    }

    /**
     * 设置无操作绑定逻辑，可传入null
     */
    fun setNoOpBinderUnchecked(noOpBinder: ((View, Any?) -> Unit)?) {
        this.noOpBinder = noOpBinder
    }

    /**
     * 返回当前无操作绑定逻辑
     */
    fun getNoOpBinder(): ((View, Any?) -> Unit)? {
        return noOpBinder
    }

}
