/*
 * A BaseViewModel subclass that adds no fields or methods of its own.
 */
package app.ad.model;

import app.router.impl.BaseViewModel;

public final class AdViewModel extends BaseViewModel {

}
