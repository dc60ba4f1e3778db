package app.ads.player.control;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import app.dp.widget.AdCallbackHub;
import app.web.bridge.JsCallback;
import app.web.bridge.JsonPayloadBuilder;
import app.web.bridge.Payload;
import app.web.bridge.WebJsBridge;
import app.config.remote.ConfigManager;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.util2.AppUtil;
import app.util2.JsonUtils;
import app.util2.NetworkUtils;
import app.util2.ToastHelper;
import app.util2.WebViewCapture;
import app.webview.client.DrawWebChromeClient;
import app.webview.client.DrawWebViewClient;
import app.webview.client.WebEventListener;
import app.webview.helper.CommentPageProvider;
import app.webview.helper.PageReporter;
import app.webview.helper.WebViewHelper;
import app.files.TextBuilders;
import app.strings.decode.impl.TextDecoder;

public class DrawCommentFragment2 extends AdCallbackHub {
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    public DPWebView webView;
    public TextView titleView;
    public ImageView closeButton;

    public int commentCount;

    public String url;
    public boolean loaded = false;

    public DrawCommentFragment commentPanel;
    public DPDmtLoadingLayout loadingLayout;
    public DPErrorView errorView;
    public IdProvider commentRepo = new IdProvider();
    public long startTimeMillis;
    public WebJsBridge webController;
    public AtomicBoolean clickPending = new AtomicBoolean(false);

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (clickPending.get()) {
                return;
            }
            clickPending.set(true);
            rootView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            animation.setFillAfter(true);
            animation.setAnimationListener(new VideoAnimationEndListener(DrawCommentFragment2.this));
            rootView.startAnimation(animation);
        }
    };

    /**
     * 关闭评论区：按配置上报页面数据，移除评论 Fragment 并通知监听器
     *
     * @param self 要关闭的评论区实例
     */
    public static void closeComment(DrawCommentFragment2 self) {
        if (ConfigManager.getInstance().settings.displayMode == 1) {
            PageReporter reporter = PageReporter.getInstance();
            PageReporter.ReportEvent event = new PageReporter.ReportEvent();
            event.type = 1;
            event.groupId = self.groupId;
            event.params = self.params;
            event.snapshot = WebViewCapture.captureWebView(self.webView);
            event.itemKey = self.itemKey;
            event.backgroundColor = AppContextHolder.context.getResources().getColor(R.color.ttdp_white_color);
            event.pageInfo = self.pageInfo;
            event.duration = SystemClock.elapsedRealtime() - self.startTimeMillis;
            reporter.report(event);
        }

        if (self.supportFragment != null) {
            if (self.supportFragment.getFragmentManager() != null) {
                Fragment fragment = self.supportFragment
                        .getFragmentManager()
                        .findFragmentByTag(TextDecoder.decode(new byte[]{}, 227));

                if (fragment != null) {
                    self.supportFragment.getFragmentManager()
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss();
                }
            }
            if (self.supportFragment.getChildFragmentManager() != null) {
                Fragment fragment = self.supportFragment
                        .getChildFragmentManager()
                        .findFragmentByTag(StringDecoder.decode(new byte[]{}, 61));
                if (fragment != null) {
                    self.supportFragment.getChildFragmentManager()
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss();
                }
            }
        } else if (self.fragment != null) {
            if (self.fragment.getFragmentManager() != null) {
                android.app.Fragment fragment = self.fragment
                        .getFragmentManager()
                        .findFragmentByTag(TextDecoder.decode(new byte[]{}, 158));

                if (fragment != null) {
                    self.fragment.getFragmentManager()
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss();
                }
            }
            if (self.fragment.getChildFragmentManager() != null) {
                android.app.Fragment fragment = self.fragment
                        .getChildFragmentManager()
                        .findFragmentByTag(StringDecoder.decode(new byte[]{}, 125));
                if (fragment != null) {
                    self.fragment.getChildFragmentManager()
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss();
                }
            }
        }

        if (self.listener != null) {
            self.listener.onCommentClosed(self);
        }
    }

    public WebEventListener webCallback = new WebEventListener() {
        @Override
        public void onPageStarted(String str) {
            errorView.oO0o0ooo(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(String str) {
            loadingLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onReceivedError(String url, int code, String description) {

            String tag = TextDecoder.decode(new byte[]{}, 108);
            StringBuilder builder = new StringBuilder();
            TextBuilders.appendInt(new byte[]{}, 131, builder, code);
            TextBuilders.appendAndLog(new byte[]{}, 174, builder, description, tag, null);

            if (url != null && url.equals(DrawCommentFragment2.this.url)) {
                if (errorView != null) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                    errorView.oO0o0ooo(true);
                }
            }
        }
    };

    public CommentListener listener;
    public Item pageInfo;
    public Map<String, Object> params;
    public String groupId;
    public String itemKey;
    public int mode;
    public int itemPosition;

    public DrawCommentFragment2(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public void initViews() {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.oO0o0ooo(true);
            loadingLayout.setVisibility(View.INVISIBLE);
            return;
        }
        webView.loadUrl(url);
        if (listener != null) {
            listener.onCommentOpened(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (webController != null) {
            webController.destroy();
        }
        WebViewHelper.handleFinishing(getActivity(), webView);
        WebViewHelper.destroyWebView(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
    }

    @Override
    public void bindViews(View view) {
        if (rootView != null) {
            rootView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            rootView.startAnimation(animation);
        }
        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);

        loadingLayout = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);

        String title = getResources4().getString(R.string.ttdp_str_comment_count, AppUtil.formatCount(commentCount, 2));
        titleView.setText(title);

        swipeBackLayout.setEnableGesture(false);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.oO0o0ooo(new DPSwipeBackLayout.oo0O0o0o() {
            @Override
            public void a(int value) {

            }

            @Override
            public void oO0oOOO0(int value, float fraction) {

            }

            @Override
            public void a() {
                closeComment(DrawCommentFragment2.this);
            }

            @Override
            public void b() {

            }
        });
        dragView.setListener(new DPDrawDragView.oO0o0ooo() {
            @Override
            public void a() {
                closeComment(DrawCommentFragment2.this);
            }
        });
        closeButton.setOnClickListener(closeClickListener);

        View openArea = findViewById(R.id.ttdp_draw_comment_out);
        openArea.setOnClickListener(closeClickListener);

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
                    ToastHelper.showToast(getContext(), getResources4().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
            }
        });

        webView.setOnScrollListener(new WebViewClickBridge(this));

        CommentPageProvider provider  = new CommentPageProvider(getActivity());
        provider.showTitle = false;
        provider.showMenu = false;
        provider.bind(webView);

        webController = new WebJsBridge(webView);
        webController.callback = jsCallback;

        webView.setWebViewClient(new DrawWebViewClient(webCallback));
        webView.setWebChromeClient(new DrawWebChromeClient(webCallback));

        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_frag_draw_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        startTimeMillis = SystemClock.elapsedRealtime();
        if (getArguments() != null) {
            commentCount = getArguments().getInt(StringDecoder.decode(new byte[]{}, 140));
            url = getArguments().getString(StringDecoder.decode(new byte[]{}, 228));
        }
        commentRepo.init(groupId, itemKey, params);
    }

    public interface CommentListener {
        void onCommentOpened(AdCallbackHub panel);

        void onCommentClosed(AdCallbackHub panel);
    }

    public JsCallback jsCallback = new JsCallback() {
        @Override
        public void dispatch(String action, Payload data) {
            if (TextDecoder.decode(new byte[]{}, 42).equals(null)) {
                String type = JsonUtils.getStringOrEmpty(null, TextDecoder.decode(new byte[]{}, 240));
                if (TextDecoder.decode(new byte[]{}, 63).equals(type)) {
                    String title = JsonUtils.getStringOrEmpty(null, StringDecoder.decode(new byte[]{}, 47));
                    int commentCount = JsonUtils.getInt(JsonUtils.getJsonObject(null, TextDecoder.decode(new byte[]{}, 90)), TextDecoder.decode(new byte[]{}, 227));
                    DrawCommentFragment commentFragment = DrawCommentFragment.newInstance(hasSupportFragment(), pageInfo, itemKey, title, commentCount);
                    String groupId = DrawCommentFragment2.this.groupId;
                    commentFragment.compactMode = true;

                    commentFragment.host = new CommentListener() {
                        @Override
                        public void onCommentOpened(AdCallbackHub panel) {
                            if (panel instanceof DrawCommentFragment) {
                                commentPanel = (DrawCommentFragment) panel;
                            }
                        }

                        @Override
                        public void onCommentClosed(AdCallbackHub panel) {
                            if (panel instanceof DrawCommentFragment) {
                                if (commentPanel != null) {
                                    commentPanel = null;
                                }
                            }
                        }
                    };
                    commentFragment.showIn(getSupportChildFragmentManager(), getNativeChildFragmentManager(),
                            R.id.ttdp_draw_comment_container_layout);
                }
            }else if (!StringDecoder.decode(new byte[]{}, 48).equals(null)) {
                if(StringDecoder.decode(new byte[]{}, 10).equals(null)){
                    String key = JsonUtils.getString(null, StringDecoder.decode(new byte[]{}, 111), null);
                    ListCache cache = ListCache.getInstance();
                    // 复制缓存中的列表，避免直接遍历共享数据
                    List<String> list = null;
                    if (!TextUtils.isEmpty(key)) {
                        List<String> cached = cache.cache.get(key);
                        if (cached != null) {
                            list = new ArrayList<>(cached);
                        }
                    }
                    JSONArray array = new JSONArray();
                    if(list != null){
                        Iterator<String> itr = list.iterator();
                        while(itr.hasNext()){
                            String item = itr.next();
                            array.put(item);
                        }
                    }
                    JsonPayloadBuilder builder = new JsonPayloadBuilder();
                    builder.put(TextDecoder.decode(new byte[]{}, 171), array);
                    builder.tag = null;
                    builder.deliver(webController);
                }else if(StringDecoder.decode(new byte[]{}, 45).equals(null)){
                    loadingLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    };
}
