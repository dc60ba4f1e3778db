// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the news detail page: a plain activity that keeps the detail it is given and shows an article's detail in the
// app's text news page (ad.news.loader.NewsDetailTextFragment).
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ad.news.loader.NewsDetailTextFragment;
import ad.news.loader.NewsItemInfo;
import app.cache.live.AppContextHolder;

public class DPNewsDetailActivity extends Activity {
    public static Object oO0o0ooo;
    public Object item;
    public boolean statusBarShown = true;
    public NewsDetailTextFragment textPage;

    public static void oOo00Ooo(Object info) {
        oO0o0ooo = info;
        Context context = AppContextHolder.context;
        if (context != null) {
            context.startActivity(new Intent(context, DPNewsDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (oO0o0ooo instanceof NewsItemInfo && ((NewsItemInfo) oO0o0ooo).item != null) {
            textPage = new NewsDetailTextFragment((NewsItemInfo) oO0o0ooo);
            getFragmentManager().beginTransaction().add(android.R.id.content, textPage.getFragment2()).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        if (textPage == null || textPage.canBackPress()) {
            super.onBackPressed();
        }
    }

    public void oo0oooO(Object item) {
        this.item = item;
    }

    public void oO0OooOo(boolean show) {
        statusBarShown = show;
    }
}
