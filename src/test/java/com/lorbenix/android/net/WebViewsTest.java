package com.lorbenix.android.net;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.browser.ui.WebViewModel;
import app.data.live.Result2;
import app.web.bridge.JsonPayloadBuilder;
import app.web.bridge.WebJsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web views: the browser page's web view set-up, the web page's settings and the page script bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class WebViewsTest {

    @Test
    public void browserWebViewLoadsOnlyAllowedSchemesAndReportsAFailedPage() {
        Application app = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(app);
        WebViewModel model = new WebViewModel();
        model.setupWebView(webView, null, null, false);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // a scheme the page has not allowed stays out of the web view
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        model.getAllowedSchemes().add("https");
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://example.com/"));

        // a main-frame error marks the finished page as failed; the reload button's load clears it
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", "https://example.com/");
        client.onPageFinished(webView, "https://example.com/");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getLoadingState().getValue() instanceof Result2.Named);
        model.setUrl("https://example.com/b");
        shadowOf(Looper.getMainLooper()).idle();
        model.loadCurrentUrl(webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/b"));
        client.onPageFinished(webView, "https://example.com/b");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getLoadingState().getValue() instanceof Result2.Success);
    }

    @Test
    public void pageWebViewLoadsNoPlainContentIntoASecurePage() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new app.webview.browser.WebViewModel().configureSettings(webView);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }

    @Test
    public void bridgeRunsTheDeliveredPayloadInThePageUntilDestroyed() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebJsBridge bridge = new WebJsBridge(webView);
        new JsonPayloadBuilder().put("city", "Hangzhou").deliver(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\"city\":\"Hangzhou\""));

        // nothing reaches the page once the bridge is destroyed
        bridge.destroy();
        new JsonPayloadBuilder().put("city", "Ningbo").deliver(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(bridge.webView);
        assertFalse(shadowOf(webView).getLastEvaluatedJavascript().contains("Ningbo"));
    }
}
