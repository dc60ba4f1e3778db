package com.lorbenix.android.ad;

import android.view.View;

import java.util.Map;

import ad.cache.task.AbstractNativeAd;

/** An ad as the cache holds it: made at a time (read through getVideoDuration), with a view to show. */
class CachedAd extends AbstractNativeAd {
    final long madeAt;
    final View view;

    CachedAd(long madeAt, View view) {
        this.madeAt = madeAt;
        this.view = view;
    }

    @Override
    public long getVideoDuration() {
        return madeAt;
    }

    @Override
    public View getAdView() {
        return view;
    }

    @Override
    public String getImageUrl3() {
        return "";
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return null;
    }
}
