/*
 * Base activity whose screen is a content view chosen by the subclass, with an empty full-size
 * FrameLayout stacked above it for extra views. Subclasses configure the window and choose the
 * content, and toasts for this activity are cancelled on destroy.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util2.ToastHelper;
import app.webview.helper.WebViewHelper;

public abstract class BaseContainerActivity extends FragmentActivity {
    public FrameLayout container;
    public View contentView;

    /**
     * Null entries are skipped and each failure is caught on its own, so one throwing WebView does
     * not stop the rest from being torn down.
     */
    public void destroyWebViews(WebView... wv) {
        for (WebView w : wv) {
            if (w != null) {
                try {
                    WebViewHelper.handleFinishing(this, w);
                    WebViewHelper.destroyWebView(w);
                } catch (Throwable ignored) {}
            }
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow(getWindow());
        Object contentLayout = getContentLayout();
        // getContentLayout must return a View or an Integer layout id; any other type fails the
        // int cast below.
        if (contentLayout instanceof View) {
            contentView = (View) contentLayout;
        } else {
            contentView = LayoutInflater.from(this).inflate((int) contentLayout, null, false);
        }
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container = new FrameLayout(this);
        // It is added second, so the container sits above the content view and covers the same
        // area.
        frameLayout.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(frameLayout);
    }

    public abstract void configureWindow(@Nullable Window window);
    public abstract Object getContentLayout();

    @Override public void onDestroy() {
        super.onDestroy();
        ToastHelper.cancelActivityToasts(this);
    }

    public void addToContainer(View view) {
        // container is null until onCreate runs, so calls made earlier are ignored.
        if (view != null && container != null) {
            container.addView(view);
        }
    }
}
