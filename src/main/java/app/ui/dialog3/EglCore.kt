/*
 * Shows a cancelable dialog built from an inflated layout, whose button cancels it.
 */
package app.ui.dialog3

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.lorbenix.android.R

object EglCore {

    fun show(context: Context) {
        val view: View = View.inflate(context, R.layout.tjn, null)
        val btn = view.findViewById<View>(R.id.dae) as Button
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        // The listener captures the dialog created above so the button can cancel it; the back key
        // also cancels it because cancelable is true.
        btn.setOnClickListener { view: View? -> cancelDialog(dialog,view) }
    }

    private fun cancelDialog(dialog: AlertDialog,view: View?) {
        dialog.cancel()
    }


}
