package app.feed.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.R;

import java.util.ArrayList;
import java.util.List;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import app.config.data.Item;
import app.config.data.Stub;
import app.grid.image.ImageLoader;
import app.ui.recycler.ItemAdapter;
import app.util2.AppUtil;
import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

/**
 * The grid feed's list (GridFragment): video cells and ad cells (the presenter's Stub places), two to a row, or
 * staggered for the double feed (card style 2). An ad cell shows a native ad of the grid's ad place from the ad
 * cache; with none (no fill) it asks the page to take it off (the click listener with no view).
 */
public class GridAdapter extends ItemAdapter {

    /** The page's listener: a cell's dislike control was tapped, or (no view) an ad cell has no ad. */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public ItemClickListener itemClickListener;
    public DPWidgetGridParams gridParams;
    public RecyclerView recyclerView;
    public String sceneId;
    public VideoCellDelegate videoDelegate;
    public AdCellDelegate gridAdDelegate;
    public AdCellDelegate staggeredAdDelegate;

    public GridAdapter(Context context, ItemClickListener itemClickListener, DPWidgetGridParams gridParams,
                       RecyclerView recyclerView, AdSlotConfig adSlot, String sceneId) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.gridParams = gridParams;
        this.recyclerView = recyclerView;
        this.sceneId = sceneId;
        gridAdDelegate.adSlot = adSlot;
        staggeredAdDelegate.adSlot = adSlot;
    }

    @Override
    public List<ItemDelegate> createDelegates() {
        videoDelegate = new VideoCellDelegate();
        gridAdDelegate = new AdCellDelegate(false);
        staggeredAdDelegate = new AdCellDelegate(true);
        List<ItemDelegate> list = new ArrayList<>(3);
        list.add(videoDelegate);
        list.add(gridAdDelegate);
        list.add(staggeredAdDelegate);
        return list;
    }

    public boolean isStaggered() {
        return gridParams != null && gridParams.mCardStyle == 2;
    }

    /** A cell's height: the grid's fixed cell height, or a 1.6 ratio of its column for the staggered feed. */
    public View sized(View cell) {
        ViewGroup.LayoutParams lp = cell.getLayoutParams();
        int width = recyclerView == null ? 0 : recyclerView.getWidth() / 2;
        lp.height = isStaggered() && width > 0 ? (int) (width * 1.6149733f)
                : Math.max(context.getResources().getDimensionPixelSize(R.dimen.ttdp_dimen_grid_item_height),
                        Math.round(240 * context.getResources().getDisplayMetrics().density));
        cell.setLayoutParams(lp);
        return cell;
    }

    /** A video cell: its cover, text, author and like count, and the dislike control. */
    public class VideoCellDelegate extends ItemDelegate {
        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof Item;
        }

        @Override
        public Object createItem() {
            return sized(LayoutInflater.from(context).inflate(R.layout.ttdp_grid_item, recyclerView, false));
        }

        @Override
        public void convert(final ItemViewHolder holder, Object data, final int position) {
            Item item = (Item) data;
            holder.rootView.setTag(item);
            String cover = item.summary != null ? item.summary.title : null;
            if (cover == null && item.segments != null && !item.segments.isEmpty()) {
                cover = item.segments.get(0).path;
            }
            ImageLoader.with(context).load(cover).into((ImageView) holder.findView(R.id.ttdp_grid_item_cover), null);
            holder.setText(R.id.ttdp_grid_item_desc, item.title);
            holder.setText(R.id.ttdp_grid_item_author, item.owner == null ? "" : item.owner.name);
            holder.setText(R.id.ttdp_grid_item_like, AppUtil.formatCount(item.bitrate, 2));
            holder.setOnClickListener(R.id.ttdp_grid_item_close, v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }

    /** An ad cell of the grid (or of the staggered feed). */
    public class AdCellDelegate extends ItemDelegate {
        public final boolean staggered;
        public AdSlotConfig adSlot;

        public AdCellDelegate(boolean staggered) {
            this.staggered = staggered;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof Stub && isStaggered() == staggered;
        }

        @Override
        public Object createItem() {
            return sized(LayoutInflater.from(context).inflate(R.layout.ttdp_grid_ad_item, recyclerView, false));
        }

        @Override
        public void convert(ItemViewHolder holder, Object data, int position) {
            FrameLayout frame = holder.findView(R.id.ttdp_grid_item_ad_frame);
            frame.removeAllViews();
            NativeAd ad = adSlot == null ? null : AdCacheManager.getInstance().pollAd(adSlot);
            View adView = ad == null ? null : ad.getAdView();
            if (adView == null) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, position);
                }
                return;
            }
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            frame.addView(adView);
            ad.render();
        }
    }
}
