/*
 * Handles a tap on the agree view: it emits result 1 and dismisses, but only while the dialog
 * reports itself enabled.
 */
package app.privacy.agreement

import android.view.View

class AgreeClickListener(
    val presenter: DialogPresenter
) : View.OnClickListener {

    override fun onClick(v: View) {

        val dialog = this.presenter.dialog

        val isEnabled = dialog.isEnabled()

        if (isEnabled) {
            presenter.observable.emitResult(1)
            presenter.observable.dismissAllowingStateLoss()

        }

    }

}
