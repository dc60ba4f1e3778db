package app.sdk.dialog.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity whose subclasses set their content in [onCreate] and then build the page in steps:
 * views, window, listeners, observers, data.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
        initView()
        applyFullscreen()
        initListener()
        observeViewModel()
        initData(savedInstanceState)
    }

    /** Sets the content view. */
    abstract fun onCreate()

    open fun initView() {}

    open fun applyFullscreen() {}

    open fun initListener() {}

    open fun observeViewModel() {}

    open fun initData(savedInstanceState: Bundle?) {}
}
