// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.bunewsdetail), which no registry serves:
// a text news page's related list: the app's related-news adapter in a list, its items' host set by the page.
package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ad.news.loader.AdLoaderBase;

public class DPNewsRelatedView extends FrameLayout {
    public final AdLoaderBase oO0o0ooo;

    public DPNewsRelatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        oO0o0ooo = new AdLoaderBase(context);
        list.setAdapter(oO0o0ooo);
        addView(list, new LayoutParams(-1, -2));
    }

    public void setListener(AdLoaderBase.Host host) {
        oO0o0ooo.videoDelegate.itemHolder = host;
        oO0o0ooo.videoDelegate.adHolder = host.getDataSource();
        oO0o0ooo.sectionDelegate.host = host;
        oO0o0ooo.relatedVideoDelegate.host = host;
    }

    /** Shows the related items (none: the list stays hidden). */
    public void oO0o0ooo(List<Object> items) {
        oO0o0ooo.clearItems();
        if (items != null) {
            oO0o0ooo.addItems(items);
        }
        setVisibility(oO0o0ooo.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
