/*
 * Keeps the binding of the given RowViewAccessor, read once at construction.
 */
package app.privacy.agreement

import app.base.ui.BindingHolder
import app.binding.view.base.RowViewAccessor

abstract class ObservableHolder(accessor: RowViewAccessor) {
    @JvmField
    val observable: BindingHolder<*> = accessor.binding
}
