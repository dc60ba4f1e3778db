package app.sdk.ui.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity built in hooks: [onPrepare] before the page is created, [onSetupContent] to set it up,
 * [onReset] when it comes back after being stopped, [onRelease] when it is destroyed.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        onPrepare()
        super.onCreate(savedInstanceState)
        onSetupContent(savedInstanceState)
    }

    override fun onRestart() {
        super.onRestart()
        onReset()
    }

    override fun onDestroy() {
        onRelease()
        super.onDestroy()
    }

    open fun onPrepare() {}

    abstract fun onSetupContent(savedInstanceState: Bundle?)

    open fun onReset() {}

    open fun onRelease() {}
}
