package app.sdk.ui.activity.popup.screen.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the popup pages: they show their content in fragments and leave through [exitPage]. */
abstract class BaseActivity : AppCompatActivity() {

    open val layoutId: Int
        get() = 0

    /** Leaves the page. */
    open fun exitPage() {
        finish()
    }

    /** Closes the page at once (a page shown again while it was still resumed). */
    fun performClose() {
        exitPage()
    }
}
