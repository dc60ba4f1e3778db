/*
 * A final subclass that adds no members to LiveDataViewModel.
 */
package app.traffic.monitor;

import app.ui.base3.LiveDataViewModel;

public final class BaseToggleViewModel extends LiveDataViewModel {
}
