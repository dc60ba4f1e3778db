/*
 * Final subclass of CoroutineViewModel that adds no behavior of its own.
 */
package app.helper;

import app.sdk.dialog.CoroutineViewModel;

public final class ExtendedHelper extends CoroutineViewModel {
}
