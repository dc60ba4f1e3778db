/*
 * Declares a final view model that adds no members of its own and has only what BaseViewModel
 * provides.
 */
package app.binding.mapper2;

import app.router.impl.BaseViewModel;

public final class ItemBindingPlaceholder extends BaseViewModel {
}
