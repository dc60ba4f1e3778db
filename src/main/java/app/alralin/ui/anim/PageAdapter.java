package app.alralin.ui.anim;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The draw page's pager adapter (app.ads.player.control.DrawAdAdapter): its items, one page each, and the
 * page holders ({@link PageCallback}) it tells of a reload.
 */
public class PageAdapter<T extends PageAdapter.PageCallback> extends PagerAdapter {
    public final Context context;
    public final List<Object> items = new ArrayList<>();
    /** The holders of the pages made so far. */
    public final List<T> holders = new ArrayList<>();

    public PageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Adds items after those shown. */
    public void addItems(List<Object> data) {
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    /** A pager has no range updates: its pages are read again. */
    public void notifyItemRangeRemoved(int position, int count) {
        notifyDataSetChanged();
    }

    /** A page's holder; it hears when the adapter's items are being replaced and when that is done. */
    public abstract static class PageCallback<DT> {
        public boolean loading;

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public void onLoadDone() {
            loading = false;
        }
    }
}
