package app.feed.request;

import java.util.List;

import app.dp.widget.ViewContract;

/** The grid page as its presenter (AdCallbackHub) sees it: a page's items have come (code 0), or the request failed. */
public interface CardActionListener extends ViewContract {
    void onItemAction(int action, boolean isRefresh, boolean succeed, List items);
}
