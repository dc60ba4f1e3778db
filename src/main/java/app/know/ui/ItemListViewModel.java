/*
 * Holds a list of KnowledgeTip entries in MutableLiveData, so observers are notified each time a
 * new list is set or posted on items.
 */
package app.know.ui;

import androidx.lifecycle.MutableLiveData;

import app.router.impl.BaseViewModel;
import app.db.entity.KnowledgeTip;

import java.util.List;

public final class ItemListViewModel extends BaseViewModel {

    public final MutableLiveData<List<KnowledgeTip>> items = new MutableLiveData<>();
}
