/*
 * Holds item delegates in a SparseArray keyed by their 1-based position in the supplied list.
 */
package ui.adapter;

import android.util.SparseArray;

import java.util.List;

public class ItemDelegates {
    public SparseArray<ItemDelegate> delegates;

    public ItemDelegates() {
        delegates = new SparseArray<>();
    }

    /**
     * Existing keys are kept. Adding a 3-item list and then a 5-item list stores only the fourth
     * and fifth items of the second list, at keys 4 and 5. A null list changes nothing.
     */
    public ItemDelegates addDelegates(List<ItemDelegate> items) {
        if (items != null) {
            int key = 0;
            for (ItemDelegate item : items) {
                key++;
                if (delegates.get(key) == null) {
                    delegates.put(key, item);
                }
            }
        }
        return this;
    }
}
