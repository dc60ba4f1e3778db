package app.ads.player.control;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.dp.widget.AdCallbackHub;
import app.util2.DisplayUtil;
import app.util2.NetworkUtils;
import app.util2.ToastHelper;
import app.webview.client.DrawWebChromeClient;
import app.webview.client.DrawWebViewClient;
import app.webview.client.WebEventListener;
import app.webview.helper.CommentPageProvider;
import app.webview.helper.WebViewHelper;
import app.files.TextBuilders;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;
import com.t.n.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public class DrawCommentFragment extends AdCallbackHub {

    public DPDrawDragView drawDragLayout;
    public DPSwipeBackLayout swipeBackLayout;
    public DPWebView webView;
    public DPErrorView errorView;
    public TextView titleView;
    public ImageView closeButton;
    public View dividerLine;

    public String url;
    public int commentCount;
    public boolean compactMode = false;
    public boolean gestureEnabled = false;
    public AtomicBoolean isClosing = new AtomicBoolean(false);
    public DrawCommentFragment2.CommentListener host;

    @Override
    public Object provideContent() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    public static DrawCommentFragment newInstance(boolean withApp, Item item, String dummy1, String webUrl, int count) {
        DrawCommentFragment fragment = new DrawCommentFragment();
        fragment.url = webUrl;
        fragment.commentCount = count;
        if (withApp) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle args) {
    }

    @Override
    public void bindViews(final View root) {
        if (rootView != null) {
            rootView.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            anim.setFillAfter(true);
            rootView.startAnimation(anim);
        }

        drawDragLayout = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        dividerLine = findViewById(R.id.ttdp_draw_comment_line);

        String formattedCount = getResources4().getString(R.string.ttdp_str_comment_count2, String.valueOf(this.commentCount));
        titleView.setText(formattedCount);

        swipeBackLayout.setEnableGesture(this.gestureEnabled);
        swipeBackLayout.setContentView(drawDragLayout);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.oO0o0ooo(new DPSwipeBackLayout.oo0O0o0o() {
            @Override
            public void a(int state) {}
            @Override
            public void a() {
                dismissComment(DrawCommentFragment.this);
            }
            @Override
            public void b() {}
            @Override
            public void oO0oOOO0(int edge, float speed) {}
        });

        drawDragLayout.setListener(new DPDrawDragView.oO0o0ooo() {
            @Override
            public void a() {
                dismissComment(DrawCommentFragment.this);
            }
        });

        closeButton.setOnClickListener(closeClickListener);

        if (compactMode) {
            dividerLine.setVisibility(View.GONE);
            titleView.setTextSize(13.0F);
            FrameLayout parent = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams lp = parent.getLayoutParams();
            lp.height = DisplayUtil.dpToPx(43.0F);
            parent.setLayoutParams(lp);
        } else {
            dividerLine.setVisibility(View.VISIBLE);
            titleView.setTextSize(17.0F);
            FrameLayout parent = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams lp = parent.getLayoutParams();
            lp.height = DisplayUtil.dpToPx(54.0F);
            parent.setLayoutParams(lp);
        }

        View backgroundView = findViewById(R.id.ttdp_draw_comment_out);
        backgroundView.setOnClickListener(closeClickListener);

        try {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) backgroundView.getLayoutParams();
            if (compactMode) {
                lp.weight = 230.0F;
            } else {
                lp.weight = 0.0F;
            }
            backgroundView.setLayoutParams(lp);
        } catch (Throwable ignore) {}

        errorView.setBackgroundColor(getResources4().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources4().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources4().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources4().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkConnected(getContext())) {
                    webView.loadUrl(url);
                } else {
                    ToastHelper.showToast(
                            getContext(),
                            getResources4().getString(R.string.ttdp_report_no_network_tip),
                            DPToastType.NONE
                    );
                }
            }
        });

        final Activity activity = getActivity();
        CommentPageProvider provider = new CommentPageProvider(activity);
        provider.enableZoom = false;
        provider.enableDownload = false;
        provider.bind(webView);

        webView.setWebViewClient(new DrawWebViewClient(webEventListener));
        webView.setWebChromeClient(new DrawWebChromeClient(webEventListener));
    }

    public WebEventListener webEventListener = new WebEventListener() {
        @Override
        public void onPageFinished(String url) {
            errorView.oO0o0ooo(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(String url, int errorCode, String desc) {
            String decoded = StringDecoder.decode(new byte[]{}, 48);
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendInt(new byte[]{}, 76, builder, errorCode);
            TextBuilders.appendAndLog(new byte[]{}, 244, builder, desc, decoded, null);
            if (url == null || !url.equals(DrawCommentFragment.this.url) || errorView == null) {
                return;
            }
            errorView.oO0o0ooo(true);
        }
    };

    @Override
    public void onDestroyView() {
        WebViewHelper.handleFinishing(getActivity(), webView);
        WebViewHelper.destroyWebView(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isClosing.get()) {
                return;
            }
            isClosing.set(true);
            rootView.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            anim.setFillAfter(true);
            anim.setAnimationListener(new AnimationEndListener(DrawCommentFragment.this));
            rootView.startAnimation(anim);
        }
    };

    @Override
    public void initViews() {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            DrawCommentFragment.this.webView.setVisibility(View.GONE);
            errorView.oO0o0ooo(true);
            return;
        }
        webView.loadUrl(this.url);
        if (this.host != null) {
            host.onCommentOpened(this);
        }
    }

    public void updateVisibility() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    public static void dismissComment(DrawCommentFragment instance) {
        if (instance.supportFragment != null) {
            if (instance.supportFragment.getFragmentManager() != null) {
                Fragment fragment = instance.supportFragment.getFragmentManager().findFragmentByTag(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 145));
                if (fragment != null) {
                    instance.supportFragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
            if (instance.supportFragment.getChildFragmentManager() != null) {
                Fragment fragment = instance.supportFragment.getChildFragmentManager().findFragmentByTag(StringDecoder.decode(new byte[]{}, 122));
                if (fragment != null) {
                    instance.supportFragment.getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        } else if (instance.fragment != null) {
            if (instance.fragment.getFragmentManager() != null) {
                android.app.Fragment fragment = instance.fragment.getFragmentManager().findFragmentByTag(StringDecoder.decode(new byte[]{}, 217));
                if (fragment != null) {
                    instance.fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
            if (instance.fragment.getChildFragmentManager() != null) {
                android.app.Fragment fragment = instance.fragment.getChildFragmentManager().findFragmentByTag(StringDecoder.decode(new byte[]{}, 176));
                if (fragment != null) {
                    instance.fragment.getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }
        if (instance.host != null) {
            instance.host.onCommentClosed(instance);
        }
    }

    public void showIn(FragmentManager fm, android.app.FragmentManager externalFm, @IdRes int containerId) {
        if (fm != null) {
            fm.beginTransaction()
                    .replace(containerId, getFragment(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 243))
                    .commitAllowingStateLoss();
        } else if (externalFm != null) {
            externalFm.beginTransaction()
                    .replace(containerId, getFragment2(), StringDecoder.decode(new byte[]{}, 113))
                    .commitAllowingStateLoss();
        }
    }
}
