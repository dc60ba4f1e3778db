/*
 * A BaseViewModel subclass whose only member is a no-argument constructor that creates a
 * MutableLiveData.
 */
package app.ad.model;

import androidx.lifecycle.MutableLiveData;

import app.router.impl.BaseViewModel;

public final class PlayerViewModel extends BaseViewModel {

    public PlayerViewModel() {
        new MutableLiveData<>();
    }
}
