/*
 * Holds two observable booleans for a view, enabled and toggled. Enabled lives only in its
 * LiveData, while toggled is also kept in a plain field so isToggled can read it directly. Both
 * LiveData hold no value until first set. By androidx rules setValue must run on the main thread.
 */
package app.traffic.monitor;

import androidx.lifecycle.MutableLiveData;

import app.ui.base3.LiveDataViewModel;

public final class ToggleViewModel extends LiveDataViewModel {
    private final MutableLiveData<Boolean> enabledLiveData;
    private final MutableLiveData<Boolean> toggledLiveData;
    private boolean toggled;

    // Bit 1 of mask makes enabled default to true.
    public static void setEnabledDefault(ToggleViewModel viewModel, boolean enabled, int mask, Object unused) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        viewModel.setEnabled(enabled);
    }

    public ToggleViewModel() {
        this.enabledLiveData = new MutableLiveData<>();
        this.toggledLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<Boolean> getEnabledLiveData() {
        return this.enabledLiveData;
    }

    public final void setEnabled(boolean enabled) {
        this.enabledLiveData.setValue(enabled);
    }

    public final MutableLiveData<Boolean> getToggledLiveData() {
        return this.toggledLiveData;
    }

    public final void setToggled(boolean toggled) {
        // The field is written before setValue, so observers notified synchronously that call
        // isToggled already see the new value.
        this.toggled = toggled;
        this.toggledLiveData.setValue(toggled);
    }

    public final boolean isToggled() {
        return this.toggled;
    }
}
