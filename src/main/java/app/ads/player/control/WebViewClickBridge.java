package app.ads.player.control;

import com.bytedance.sdk.dp.core.web.DPWebView;

public class WebViewClickBridge implements DPWebView.oO0oOOO0 {
    /** Owner of this bridge. */
    public final DrawCommentFragment2 owner;

    /**
     * Creates a web click bridge.
     *
     * @param owner callback source
     */
    public WebViewClickBridge(DrawCommentFragment2 owner) {
        this.owner = owner;
    }
}
