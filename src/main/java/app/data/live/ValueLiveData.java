/*
 * MutableLiveData specialised to hold Result2 values wrapping a T.
 */
package app.data.live;

import androidx.lifecycle.MutableLiveData;

public class ValueLiveData<T> extends MutableLiveData<Result2<T>> {
}
