/*
 * Abstract item binder base that gives subclasses slots for news widget params, a logger config, a
 * data key and an ad slot config.
 */
package app.dp.news.list.holder.impl;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import ad.cache.task.AdSlotConfig;
import app.grid.adapter.ItemBinder;

public abstract class NewsItemBase<T> extends ItemBinder<T> {
    public DPWidgetNewsParams newsParams;
    public Logger3.Companion config;
    public String dataKey;
    public AdSlotConfig uiConfig;

    public NewsItemBase(T value) {
        super(value);
    }
}
