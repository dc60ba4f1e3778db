/*
 * A centered, wrap-content dialog that shows one message and hides its text view when the message
 * is empty. setMessage may be called before or after onCreate. It always stores the text, and
 * onCreate reapplies the stored text once the view exists.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.lorbenix.android.R

class MessageDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Without an explicit theme the dialog uses R.style.m_.
     */
    constructor(context: Context) : this(context, R.style.m_)

    fun setMessage(message: String?) {
        this.message = message
        // Before onCreate messageView is still null, so only the stored value changes.
        if (messageView != null) {
            var visibility = android.view.View.GONE
            // Null and empty strings both leave the view GONE; any other text is shown and made
            // VISIBLE.
            if (!TextUtils.isEmpty(message)) {
                messageView!!.text = message
                visibility = android.view.View.VISIBLE
            }
            messageView!!.visibility = visibility
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window is sized to its content and centered on screen.
        getWindow()?.getAttributes()?.let { params ->

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER

        }
        var view: View = View.inflate(getContext(), R.layout.uyl, null)
        messageView = view.findViewById(R.id.v4)

        var lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        setContentView(view, lp)

        // Applies any message that was set before the dialog was created.
        setMessage(this.message)
    }

    private var messageView: TextView? = null
    private var message: String? = null
}
