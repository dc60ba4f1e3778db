/*
 * Receives card results: whether they came from cache, plus the item list.
 */
package app.dp.live.internal;

import app.dp.widget.ViewContract;

import java.util.List;

public interface LiveCardResultListener extends ViewContract {
    void onResult(boolean cache, List items);
}
