/*
 * Final ViewModel subclass that adds nothing to BaseViewModel.
 */
package app.router.impl;

public final class RouterServiceImpl extends BaseViewModel {
}
