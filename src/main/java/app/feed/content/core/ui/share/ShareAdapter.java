/*
 * Adapter with a single delegate, a ShareItem that is created lazily in createDelegates and kept
 * in itemBinder.
 */
package app.feed.content.core.ui.share;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.recycler.ItemAdapter;
import ui.adapter.ItemDelegate;

public class ShareAdapter extends ItemAdapter {

    public ShareItem itemBinder;

    public ShareAdapter(Context context, ShareCallback shareCallback) {
        super(context);
        // This runs only if the superclass constructor has already called createDelegates, since
        // that is where itemBinder is set. The field has no initializer, so a value set during
        // super(context) survives.
        if (itemBinder != null) {
            itemBinder.listener = shareCallback;
        }
    }

    @Override
    public List<ItemDelegate> createDelegates() {
        List<ItemDelegate> delegates = new ArrayList<>();
        // Reuses an existing ShareItem, so repeated calls keep the listener attached in the
        // constructor.
        if (itemBinder == null) {
            itemBinder = new ShareItem();
        }
        delegates.add(itemBinder);
        return delegates;
    }

    /**
     * Empty type; ShareItem expects its instances to be DialogCallback.
     */
    public interface ShareCallback {

    }
}
