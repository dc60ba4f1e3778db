/*
 * Holds the current tab list and ad payload for the whole process, and checks the shared tab state
 * source to decide whether tabs can show.
 */
package app.tabs2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model.bean.AdPayload;
import app.model.bean.PageSlot;
import app.ui.tabs.holder.TabHolder;
import app.feature.state.StateSource;

public final class TabStateHolder {
    public static final TabStateHolder instance = new TabStateHolder();
    public static AdPayload dataSource;
    /**
     * Starts as an empty list, not null, so readers can iterate before any assignment.
     */
    public static List<PageSlot> tabs = CollectionsKt.emptyList();

    public final boolean canShow() {
        StateSource value = (StateSource) TabHolder.stateSource.getValue();
        // Returns the source's loading flag, or true while the source holds no value yet.
        return value != null ? value.isLoading() : true;
    }
}
