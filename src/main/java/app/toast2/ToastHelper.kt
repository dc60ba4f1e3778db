/*
 * Builds a long-duration Toast whose custom view is an inflated card showing the given text,
 * placed at the top center of the screen.
 */
package app.toast2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.lifecycle.bridge.ui.ImageCardBinding
import com.lorbenix.android.R

object ToastHelper {

    fun createToast(context: Context, s: String): Toast {
        val binding = ImageCardBinding.inflate(LayoutInflater.from(context))
        binding.root.let { root ->
            root.findViewById<TextView>(R.id.llv).text = s
            return Toast(context).apply {
                // Per the Toast API, the offset of 70 pushes the view down from the top edge.
                setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 70)
                duration = Toast.LENGTH_LONG
                view = root
            }
        }
    }
}
