/*
 * Handles a tap on the disagree view by emitting result 0 and dismissing, with no enabled check.
 */
package app.privacy.agreement

import android.view.View

class DisagreeClickListener(
    val presenter: DialogPresenter
) : View.OnClickListener {

    override fun onClick(v: View) {

        presenter.observable.emitResult(0)
        presenter.observable.dismissAllowingStateLoss()

    }

}
