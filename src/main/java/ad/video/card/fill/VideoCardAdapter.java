/*
 * Builds the horizontal video card adapter from five item delegates (card, list, footer, header
 * and empty), then hands the shared card parameters, parent RecyclerView and style to the card,
 * list and empty delegates. The footer and header delegates get no configuration. Which delegate
 * renders an item depends on each delegate's isForViewType check.
 */
package ad.video.card.fill;

import android.content.Context;

import app.ui.recycler.ItemAdapter;
import ad.cache.task.AdSlotConfig;
import ui.adapter.ItemDelegate;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 横版视频卡片适配器
 */
public class VideoCardAdapter extends ItemAdapter {

    /**
     * Calls the superclass.
     */
    public VideoCardAdapter(Context context, DPWidgetVideoCardParams cardParams, AdSlotConfig slotConfig, ItemCallback callback, RecyclerView parent, int style) {
        // The delegate fields have no initializers, so whatever createDelegates assigned before
        // super returns is kept; the null checks skip the wiring for any delegate that is not yet
        // created.
        super(context);
        if (listItem != null) {
            listItem.recyclerView = parent;
            listItem.cardParams = cardParams;
            // This writes a static field, so the last adapter built sets the style for every
            // ModelLoaderFactory instance, not just this adapter's list delegate.
            ModelLoaderFactory.position = style;
            listItem.callback = callback;
            listItem.slotConfig = slotConfig;
        }
        if (cardItem != null) {
            cardItem.recyclerView = parent;
            cardItem.position = style;
            cardItem.cardParams = cardParams;
        }
        if (emptyItem != null) {
            emptyItem.parent = parent;
            emptyItem.style = style;
            emptyItem.cardParams = cardParams;
        }
    }

    /**
     * 卡片item代理
     */
    public FallbackProvider cardItem;

    /**
     * 列表item代理
     */
    public ModelLoaderFactory listItem;

    /**
     * footer
     */
    public Resource footerItem;

    /**
     * header锚
     */
    public VideoCardHeaderItem headerItem;

    /**
     * empty
     */
    public VideoCardEmptyItem emptyItem;

    @Override
    public List<ItemDelegate> createDelegates() {
        // Each call replaces all five delegate fields with new instances, so references taken
        // earlier no longer match the delegates in the returned list.
        cardItem = new FallbackProvider();
        listItem = new ModelLoaderFactory();
        footerItem = new Resource();
        headerItem = new VideoCardHeaderItem();
        emptyItem = new VideoCardEmptyItem();
        List<ItemDelegate> list = new ArrayList<>(2);
        list.add(cardItem);
        list.add(listItem);
        list.add(footerItem);
        list.add(headerItem);
        list.add(emptyItem);
        return list;
    }

    /**
     * Callback
     */
    public interface ItemCallback {
    }

}
