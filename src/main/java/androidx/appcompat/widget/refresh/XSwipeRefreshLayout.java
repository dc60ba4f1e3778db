/*
 * Adds load-more to pull-to-refresh. The first RecyclerView child gets a scroll listener, and a
 * downward scroll that reaches the list's end calls the load listener once, moving the state to
 * LOADING. The caller must set the state back to NORMAL, or to NO_MORE, when the page arrives. A
 * refresh also resets it to NORMAL before the refresh listener runs.
 */
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh, and load the next page when the list inside is scrolled to its end. */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState { NORMAL, LOADING, NO_MORE }

    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener onLoadListener;
    private LoadState loadState = LoadState.NORMAL;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            // A positive dy means the user scrolled down, and canScrollVertically(1) being false
            // means the bottom has been reached.
            if (dy > 0 && !view.canScrollVertically(1)) {
                load();
            }
        }
    };

    public XSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public XSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findList();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findList();
    }

    private void findList() {
        // Only the first RecyclerView found is tracked. This runs on inflate and on every added
        // child, so this check keeps the listener from being added more than once.
        if (recyclerView != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                recyclerView = (RecyclerView) child;
                recyclerView.addOnScrollListener(scrollListener);
                return;
            }
        }
    }

    private void load() {
        // Skips the load while one is running, after NO_MORE, or during a refresh, so repeated
        // scroll events at the end fire onLoad only once.
        if (onLoadListener == null || loadState != LoadState.NORMAL || isRefreshing()) return;
        loadState = LoadState.LOADING;
        onLoadListener.onLoad();
    }

    public void setOnLoadListener(@Nullable OnLoadListener listener) {
        onLoadListener = listener;
    }

    @NonNull
    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(@NonNull LoadState state) {
        loadState = state;
    }

    @Override
    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        if (listener == null) {
            super.setOnRefreshListener(null);
            return;
        }
        super.setOnRefreshListener(() -> {
            loadState = LoadState.NORMAL;
            listener.onRefresh();
        });
    }
}
