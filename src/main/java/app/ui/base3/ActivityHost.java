/*
 * Holds two LiveData channels for subclasses: a Boolean one returned by getLayoutRes and a
 * StringFlag one returned by getResultLiveData. Both are created with the instance, are never
 * replaced, and are handed out directly for observing or posting.
 */
package app.ui.base3;

import androidx.lifecycle.MutableLiveData;

import app.network.model.StringFlag;
import app.ui.lifecycle.BaseViewModel;

public abstract class ActivityHost extends BaseViewModel {

    public final MutableLiveData<StringFlag> getResultLiveData() {
        return this.resultLiveData;
    }

    private final MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<>();

    private final MutableLiveData<StringFlag> resultLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getLayoutRes(){
        return this.booleanLiveData;
    }

}
