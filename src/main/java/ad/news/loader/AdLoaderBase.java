/*
 * Adapter for a related-content list that can stop showing rows once a set number of Item entries
 * is reached. getItemCount asks findLimitPosition for a cutoff and uses the full list size when
 * there is none, so non-Item rows before the cutoff still count. createDelegates builds three row
 * delegates and keeps them in public fields so callers can reach them afterwards.
 */
package ad.news.loader;

import android.content.Context;
import android.view.View;

import ad.cache.task.AdSlotConfig;
import app.config.data.Item;
import app.ui.recycler.ItemAdapter;
import ui.adapter.ItemDelegate;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderBase extends ItemAdapter {
    /**
     * How many Item entries to show; any value below 0 turns the cap off.
     */
    public int relatedLimit = -1;

    public RelatedAdItem videoDelegate;
    public RelatedNewsImageBinder sectionDelegate;
    public RelatedVideoDelegate relatedVideoDelegate;

    public AdLoaderBase(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        int limitPos = findLimitPosition();
        int size = super.getItemCount();
        // findLimitPosition returns -1 or a value of at least 1, and a cutoff at or past the list
        // size changes nothing, so both fall through to the full size.
        if (limitPos > 0 && limitPos < size) {
            return limitPos;
        }
        return size;
    }

    // Returns the count of entries up to the one where the related item limit is reached, or -1
    public final int findLimitPosition() {
        if (relatedLimit > -1) {
            int count = 0;
            List<Object> items = this.items;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof Item) {
                    count++;
                }
                // Checked after every entry, so a limit of 0 stops at the first entry and returns
                // 1. For example, [Item, ad, Item, Item] with limit 2 returns 3, which hides the
                // last Item. An empty list returns -1.
                if (count >= relatedLimit) {
                    return i + 1; // +1 for item count
                }
            }
        }
        return -1;
    }

    @Override
    public List<ItemDelegate> createDelegates() {
        videoDelegate = new RelatedAdItem();
        sectionDelegate = new RelatedNewsImageBinder();
        relatedVideoDelegate = new RelatedVideoDelegate();
        List<ItemDelegate> delegateList = new ArrayList<>();
        delegateList.add(videoDelegate);
        delegateList.add(sectionDelegate);
        delegateList.add(relatedVideoDelegate);
        return delegateList;
    }

    public interface Host {
        AdSlotConfig getDataSource();

        void onChildClick(View view, int position);

        NewsItemInfo getParams();

        long getStartTime();

        long getDuration();

        void refresh();
    }
}
