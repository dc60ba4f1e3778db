package app.banner.widget;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import ad.cache.task.AdCacheManager;
import ad.event.dispatch.TimedRequest;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import app.analytics.messages.ChainReporter;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.dp.widget.DPElementAdapter;
import app.live.data.LiveWrapper;
import app.live.data.PairHolder;

public class BannerFeedAd extends DPElementAdapter {
    public BannerView viewHolder;
    public Item currentItem;
    public DPWidgetBannerParams bannerParams;
    public String slotId;

    public EventListener2 feedListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if(event instanceof PairHolder) {
                PairHolder holder = (PairHolder)event;
                Item itemToLive = holder.start;
                Item itemToLiveTo = holder.end;

                if(itemToLive == null)
                    return;

                if(currentItem != null && itemToLive.updatedAt == currentItem.updatedAt) {
                    currentItem = itemToLiveTo;

                    if(itemToLiveTo == null)
                        viewHolder.bind(null, bannerParams, null);
                    else
                        viewHolder.bind(itemToLiveTo, bannerParams, slotId);
                }
            }
            else if(event instanceof LiveWrapper) {
                if(((LiveWrapper)event).value != null) {
                    Item itemTo = ((LiveWrapper)event).value;
                    currentItem = itemTo;
                    viewHolder.bind(itemTo, bannerParams, slotId);
                }
            }
        }
    };

    public BannerFeedAd(Item entity, DPWidgetBannerParams bannerParams, String slotId) {
        this.currentItem = entity;
        this.bannerParams = bannerParams;
        this.slotId = slotId;

        EventDispatcher.getInstance().addListener(feedListener);
    }

    @Override
    public void destroy() {
        if(bannerParams != null)
            AdCacheManager.getInstance().removeListener(bannerParams.hashCode());

        EventDispatcher dispatcher = EventDispatcher.getInstance();
        try {
            dispatcher.listeners.remove(feedListener);
        } catch (Throwable e) {}
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        ArrayList<IDPNativeData> list = new ArrayList<>();

        if(currentItem != null)
            list.add(
                    new DetailAdItem(
                            currentItem,
                            slotId,
                            bannerParams)
            );

        return list;
    }

    @Override
    public int getCommentCount() {
        if(currentItem == null)
            return 0;
        else
            return currentItem.sortOrder;
    }

    @Override
    public long getPublishTime() {
        if(currentItem == null)
            return 0L;
        else {
            return 1000L * currentItem.durationMs;
        }
    }

    @Override
    public String getTitle() {
        if(currentItem == null)
            return "";
        else
            return currentItem.title;
    }

    @Override
    public String getUserName() {
        if(currentItem == null || currentItem.owner == null)
            return "";
        else
            return currentItem.owner.email;
    }

    @Override
    public View getView() {
        if(viewHolder == null) {
            BannerView view = new BannerView(AppContextHolder.context);
            view.bind(currentItem, bannerParams, slotId);
            viewHolder = view;
        }

        return viewHolder;
    }

    @Override
    public void reportShow() {
        ChainReporter.reportShow(
                StringDecoder.decode(new byte[]{}, 129),
                bannerParams.mComponentPosition,
                bannerParams.mScene,
                currentItem, null
        );
    }
}
