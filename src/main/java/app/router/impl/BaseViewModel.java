/*
 * Abstract ViewModel base that declares no members of its own.
 */
package app.router.impl;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
