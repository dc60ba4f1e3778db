package app.ui.base4

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the host pages: once created, a page sets up its window, then its content view, then its views.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        setupView(savedInstanceState)
        initView()
    }

    /** Sets up the window (bars, cutout). */
    open fun setupWindow(savedInstanceState: Bundle?) {}

    /** Sets the content view. */
    open fun setupView(savedInstanceState: Bundle?) {}

    /** Fills the views. */
    open fun initView() {}
}
