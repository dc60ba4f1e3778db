package ui.recycler.exposure;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.decode.Base64Decryptor;
import app.util2.Logger2;

/**
 * A Scroller tool.
 * This tool calculates the visible area of the View in the current screen;
 * A View is considered visible when more than 20% of its width or height is visible.
 */
public abstract class VisibilityScrollListener extends RecyclerView.OnScrollListener {
    public int scrollDy;
    public int scrollDx;
    public int lastVisiblePosition;
    public int firstVisiblePosition;
    public int scrollState;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;

        if (layoutManager == null) {
            layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
        }

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition >= totalItemCount - getPreloadThreshold() && scrollDy > 0) {
            loadMore();
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollIdle();
            // The position of the first visible item
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                try {
                    firstVisiblePosition = CacheStore.getStaggeredVisibleRange((StaggeredGridLayoutManager) layoutManager)[0];
                } catch (Exception ignored) {
                }
            }

            // At the top
            if (firstVisiblePosition == 0 && !recyclerView.canScrollVertically(-1)) {
                onScrolledToTop();
            }

            if (firstVisiblePosition + 2 != layoutManager.getItemCount() - 1 && lastVisiblePosition != layoutManager.getItemCount() - 1) {
                if (scrollDx > 0) {
                    reportViewExposure(layoutManager.findViewByPosition(firstVisiblePosition + 1), firstVisiblePosition + 1, RecyclerView.HORIZONTAL);
                } else {
                    reportViewExposure(layoutManager.findViewByPosition(firstVisiblePosition), firstVisiblePosition, RecyclerView.HORIZONTAL);
                }
            } else {
                checkEdgeVisibility(true);
            }
        }
    }

    /**
     * Default preload threshold. Can be overridden by external classes.
     *
     * @return The number of position values.
     */
    public int getPreloadThreshold() {
        return 2;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.scrollDy = dy;
        this.scrollDx = dx;
        if (layoutManager == null) {
            layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
        }

        // The last visible view
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            try {
                lastVisiblePosition = CacheStore.getStaggeredVisibleRange((StaggeredGridLayoutManager) layoutManager)[1];
            } catch (Exception ignored) {
            }
        }

        if (lastVisiblePosition == layoutManager.getItemCount() - 1) {
            if (scrollState == RecyclerView.SCROLL_STATE_SETTLING && dx > 0) {
                return;
            }
            checkEdgeVisibility(false);
        }
    }

    /**
     * Check whether the edge view is visible or not (at the right or at the bottom of the screen).
     *
     * @param isScrollStateChanged Whether the scroll state changes (true only when the scroll state changes).
     */
    public final void checkEdgeVisibility(boolean isScrollStateChanged) {
        Rect rect = new Rect();
        View view = layoutManager.findViewByPosition(lastVisiblePosition);
        if (view == null) {
            return;
        }
        layoutManager.getDecoratedBoundsWithMargins(view, rect);
        onEdgeVisibilityChanged(rect.left, isScrollStateChanged);
    }

    /**
     * Load more...
     */
    public void loadMore() {
        Logger2.logWarn(Base64Decryptor.d(new byte[]{}, 18), Base64Decryptor.d(new byte[]{}, 185), null);
    }

    public void onEdgeVisibilityChanged(int left, boolean isScrollStateChanged) {
    }

    public void onScrolledToTop() {
    }

    public void onScrollIdle() {
    }

    public final void reportViewExposure(View rv, final int position, int orientation) {
        if (rv == null || rv.getVisibility() != View.VISIBLE || !rv.isShown() || !rv.getGlobalVisibleRect(new Rect())) {
            return;
        }
        Rect rect = new Rect();
        if (rv.getVisibility() != View.VISIBLE || !rv.isShown() || !rv.getGlobalVisibleRect(rect)) {

        } else {
            rv.getGlobalVisibleRect(rect);
        }

        boolean isVisibleVertical = orientation == RecyclerView.VERTICAL;
        boolean isVisibleHorizontal = orientation == RecyclerView.HORIZONTAL;

        if (isVisibleVertical && rect.height() > rv.getMeasuredHeight() / 5) {
            isVisibleVertical = true;
        } else {
            isVisibleVertical = false;
        }

        if (isVisibleHorizontal && rect.width() > rv.getMeasuredWidth() / 5) {
            isVisibleHorizontal = true;
        } else {
            isVisibleHorizontal = false;
        }

        if (isVisibleVertical || isVisibleHorizontal) {
            onItemExposure(true, position);
        } else {
            onItemExposure(false, position);
        }
    }

    public void onItemExposure(boolean visible, int position) {

    }
}
