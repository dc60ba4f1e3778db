package app.ads.player.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import app.config.data.Item;
import app.alralin.ui.anim.PageAdapter;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrawAdAdapter extends PageAdapter<AbstractPlayerHost> {
    /** Draw widget parameters from the SDK. */
    public DPWidgetDrawParams drawParams;
    public AdSlotConfig adInfo;
    public AdSlotConfig nextAdInfo;
    public AdSlotConfig selectedAdInfo;
    public String sceneId;
    public DrawAdCallback eventListener;
    public String adSource;
    /** Dynamic params from caller. */
    public Map<String, Object> params;
    public int loadCount = 0;
    /** Selected position for the current list. */
    public int selectedPosition = -1;
    public int itemPosition;
    /** Placeholders recorded for removed items. */
    public List<VideoPlaceholder> placeholders = new ArrayList<>();
    /** Holder notified while the items are replaced. */
    public AbstractPlayerHost pendingLoad;

    /** The page's feed type, category, scene and content code id, which the holders report with. */
    public int feedType;
    public int category;
    public String scene;
    public String codeId;
    /** The holder of the shown page. */
    public AbstractPlayerHost currentHolder;

    public interface DrawAdCallback {
    }

    /**
     * Creates a draw adapter with a parameter map.
     *
     * @param context activity context
     * @param params  dynamic data
     */
    public DrawAdAdapter(Context context, Map<String, Object> params) {
        super(context);
        this.params = params;
    }

    /**
     * Replaces the dataset and refreshes list.
     *
     * @param data    new items
     * @param onReady callback after items set
     */
    public void replaceItems(List<Object> data, Runnable onReady) {
        if (pendingLoad != null) {
            pendingLoad.setLoading(true);
        }
        if (onReady != null) {
            onReady.run();
        }
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
        selectedPosition = -1;
        if (pendingLoad != null) {
            pendingLoad.onLoadDone();
            pendingLoad = null;
        }
    }

    /**
     * Removes an item at the index and stores placeholder.
     *
     * @param position item index
     *
     * @return removed data
     */
    public Object removeItem(int position) {
        Object removed = null;
        if (position >= 0 && position < items.size()) {
            removed = items.remove(position);
            notifyItemRangeRemoved(position, 1);
        }
        if (removed instanceof Item) {
            Item item = (Item) removed;
            if (item.isTypeEighteenSeventyOne()) {
                placeholders.add(new VideoPlaceholder());
            } else if (item.isTypeEighteenSeventy()) {
                placeholders.add(new VideoPlaceholder());
            } else if (item.isTypeFortyNine()) {
                placeholders.add(new VideoPlaceholder());
            }
        } else if (removed instanceof EmptyAdItem || removed instanceof EmptyMarker) {
            placeholders.add(new VideoPlaceholder());
        }
        return removed;
    }

    /**
     * The holder of an item's page: a native ad's page where the loader placed one for a native ad code
     * ({@link EmptyMarker}), a draw ad's page where it placed one for the draw ad code ({@link EmptyAdItem}: one
     * cached already is taken from the cache, else one is loaded), else a content item's video page.
     */
    public AbstractPlayerHost createHolder(Object item) {
        if (item instanceof EmptyMarker) {
            return new DrawVideoAdHolder3(feedType, nextAdInfo, eventListener, drawParams);
        }
        if (item instanceof Item && ((Item) item).isLive()) {
            return new DrawVideoLiveHolder(feedType, eventListener, drawParams, category, scene, codeId, params);
        }
        if (item instanceof EmptyAdItem) {
            if (AdCacheManager.getInstance().hasAd(adInfo, 0)) {
                return new DrawVideoAdHolder2(feedType, adInfo, eventListener, drawParams);
            }
            return new DrawVideoAdHolder(feedType, adInfo, eventListener, drawParams);
        }
        DrawVideoHolder holder = new DrawVideoHolder(feedType, category, codeId, scene, params, eventListener, drawParams, adInfo);
        holder.commentSlot = selectedAdInfo;
        return holder;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = items.get(position);
        AbstractPlayerHost holder = createHolder(item);
        holders.add(holder);
        View view = LayoutInflater.from(container.getContext())
                .inflate((Integer) holder.getLayoutRes(), container, false);
        holder.position = position;
        view.setTag(holder);
        holder.bindViews(item, position, view);
        holder.bindDrawItem(position == selectedPosition, item, position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        if (view.getTag() instanceof AbstractPlayerHost) {
            AbstractPlayerHost holder = (AbstractPlayerHost) view.getTag();
            if (holder == currentHolder) {
                currentHolder = null;
            }
            holders.remove(holder);
            holder.onUnbind();
        }
    }

    /** The items may have moved: each page is made again. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
