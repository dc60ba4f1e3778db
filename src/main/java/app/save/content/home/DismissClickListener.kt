/*
 * Dismisses the held AppCleanerFragment when the view it is attached to is clicked.
 */
package app.save.content.home

import android.view.View

class DismissClickListener(val dialog: AppCleanerFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
