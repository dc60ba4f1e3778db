/*
 * Holds the dialog as a RowViewAccessor and also hands it to ObservableHolder.
 */
package app.privacy.agreement

import app.binding.view.base.RowViewAccessor

class DialogPresenter(
    val dialog: RowViewAccessor
) : ObservableHolder(dialog)
