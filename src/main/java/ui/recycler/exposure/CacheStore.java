package ui.recycler.exposure;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.decode.Base64Decryptor;
import app.util2.Logger2;
import com.t.n.StringDecoder;

/**
 * An Exposure tool.
 * This tool reports the item positions of a RecyclerView that are visible in the current screen
 * and those that scrolled out of it.
 */
public class CacheStore {
    public RecyclerView recyclerView;
    public ExposureListener listener;
    public int lastPosition;
    public int firstPosition;
    public int scrollDy;
    public int scrollDx;

    public static int[] getStaggeredVisibleRange(StaggeredGridLayoutManager layoutManager) {
        int spanCount = layoutManager.getSpanCount();
        int[] first = new int[spanCount];
        int[] last = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(first);
        layoutManager.findLastVisibleItemPositions(last);

        int firstVisibleItem = first[0];
        int lastVisibleItem = last[0];

        for (int i = 1; i < spanCount; i++) {
            if (firstVisibleItem > first[i]) {
                firstVisibleItem = first[i];
            }
        }

        for (int i = 1; i < last.length; i++) {
            if (lastVisibleItem < last[i]) {
                lastVisibleItem = last[i];
            }
        }

        return new int[]{firstVisibleItem, lastVisibleItem};
    }

    public final void dispatchExposure(int first, int current, int last, int columnCount, int dis) {
        if (firstPosition != first && dis > 0) {
            for (int j = 0; j < columnCount; j++) {
                listener.onExposureChanged(false, firstPosition + j);
            }
        }
        firstPosition = first;
        if (lastPosition == 0) {
            lastPosition = last;
        }
        if (lastPosition != last && dis < 0) {
            for (int j = 0; j < columnCount; j++) {
                listener.onExposureChanged(false, lastPosition - j);
            }
        }
        lastPosition = last;
        listener.onExposureChanged(true, current);
    }

    public void checkVisibleItems(int dx, int dy) {
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        try {
            int columnCount = 1;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int orientation = -1;
            int[] arr = new int[2];
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                arr = new int[]{gridLayoutManager.findFirstVisibleItemPosition(), gridLayoutManager.findLastVisibleItemPosition()};
                columnCount = gridLayoutManager.getSpanCount();
                orientation = gridLayoutManager.getOrientation();
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                arr = new int[]{linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition()};
                orientation = linearLayoutManager.getOrientation();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                columnCount = staggeredGridLayoutManager.getSpanCount();
                orientation = staggeredGridLayoutManager.getOrientation();
                arr = getStaggeredVisibleRange(staggeredGridLayoutManager);
            }

            if (arr.length < 2) {
                return;
            }
            int first = arr[0];
            int last = arr[1];

            if (orientation == RecyclerView.VERTICAL) {
                for (int i = first; i <= last; i++) {
                    dispatchExposure(arr[0], i, arr[1], columnCount, dy);
                }
            } else {
                for (int i = first; i <= last; i++) {
                    dispatchExposure(arr[0], i, arr[1], columnCount, dx);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 151), Base64Decryptor.d(new byte[]{}, 239)
                    + e.getMessage(), null);

        }
    }

    public void attach(RecyclerView recyclerView, ExposureListener listener) {
        this.listener = listener;
        this.recyclerView = recyclerView;
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    checkVisibleItems(scrollDx, scrollDy);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDx = dx;
                scrollDy = dy;
                checkVisibleItems(dx, dy);
            }
        });
    }

    public interface ExposureListener {
        void onExposureChanged(boolean visible, int position);
    }
}
